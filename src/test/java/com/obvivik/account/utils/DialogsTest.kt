/*
 * Tests for the gold dialog and the treaty and exit dialogs on a simulated phone. The gold dialog
 * doubles its amount when its double button plays the reward video, and it saves the gold on
 * closing. Gold is checked on the shared test backend. The treaty test uses three launches in a
 * row to check cancelling, agreeing with its later exit, and that agreement is remembered.
 */
package com.obvivik.account.utils

import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val backend = Backend.server

    @Test
    fun goldDialogDoublesByVideoAndItsCloseSavesTheGold() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId

        // sport bubble: 200 gold, doubled by the reward video
        phone.click(R.id.bt_get_gold)
        assertTrue(phone.texts().toString(), "恭喜你获得200金币" in phone.texts())
        // The dialog also shows the amount as cash, by way of UserInfo.getMoney.
        assertTrue("(200金币≈${UserInfo.getMoney(200)}元现金红包)" in phone.texts())
        // The first press plays the video and doubles 200 to 400; the second press closes the
        // dialog and saves the gold.
        phone.click(R.id.bt_get_double).run(3000)
        assertTrue(phone.texts().toString(), "恭喜你获得400金币" in phone.texts())
        phone.click(R.id.bt_get_double).run(2000) { backend.gold(user) > 0 }
        assertEquals(400L, backend.gold(user))
        assertTrue(phone.dialogs().isEmpty())

        // lucky-gold bubble: 80 gold, closed without doubling once the close shows
        phone.click(R.id.ll_luck_gold).run(3000)
        assertTrue(phone.texts().toString(), "恭喜你获得80金币" in phone.texts())
        // Closing without doubling saves the 80 as it is: 400 + 80 = 480.
        phone.click(R.id.tv_cancel).run(2000) { backend.gold(user) > 400 }
        assertEquals(480L, backend.gold(user))
        assertTrue(phone.dialogs().isEmpty())
    }

    @Test
    fun treatyCancelClosesTheAppItsAgreeIsRememberedAndExitConfirmFinishes() {
        val treaty = "欢迎使用${RuntimeEnvironment.getApplication().getString(R.string.app_name)}"
        // launch() stops at the treaty, so the dialog is still open on the main screen.
        val declined = Phone().launch()
        declined.run(10_000) { it.top is MainActivity }
        assertTrue(declined.texts().toString(), treaty in declined.texts())
        declined.click(R.id.tv_cancel)
        // Cancelling the treaty leaves no screen at all.
        assertNull(declined.top)

        val phone = Phone().launchToHome()
        // Back on the home screen asks whether to leave, and confirming closes every screen.
        phone.back()
        assertTrue(phone.texts().toString(), "真的要退出吗?" in phone.texts())
        phone.click(R.id.tv_submit)
        assertNull(phone.top)

        val again = Phone().launch()
        again.run(10_000) { it.top is MainActivity }.run(1000)
        // The third launch skips the treaty that the second launch agreed to.
        assertFalse(again.texts().toString(), treaty in again.texts())
    }
}
