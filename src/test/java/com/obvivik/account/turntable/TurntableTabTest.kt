package com.obvivik.account.turntable

import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.fragment.TabSecondFragment
import com.obvivik.account.utils.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TurntableTabTest {
    private val backend = Backend.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeApp() = Phone.closeAll()

    /** Launches past the treaty and the new-user dialog and opens the turntable tab. */
    private fun turntable(before: (String) -> Unit = {}): Phone {
        val phone = Phone().launchToHome()
        before(UserInfo.userId)
        phone.click(R.id.navigation2).run(5000) { "额外奖励" in it.texts().joinToString() }
        return phone
    }

    private val Phone.tab get() = (top as MainActivity).supportFragmentManager.fragments.filterIsInstance<TabSecondFragment>().single()

    private fun Phone.spin() = apply { tab.binding.turntable.startButton.performClick() }.run(6000) { it.dialogs().isNotEmpty() }

    /** The milestone marker at index, as drawn along the extra-reward bar. */
    private fun Phone.milestone(index: Int) = (tab.binding.includeExtraPrize.rlIcon.getChildAt(index) as ViewGroup).getChildAt(0)

    @Test
    fun aSpinStopsOnThePrizeTheBackendPickedAndPaysItOnce() {
        backend.setNextDraw(7, 706)
        val phone = turntable()
        val user = UserInfo.userId
        assertTrue(phone.texts().toString(), "剩余20次机会" in phone.texts())
        phone.click(R.id.tv_rule)
        assertTrue(phone.texts().toString(), app.getString(R.string.turntable_rule) in phone.texts())
        phone.click(R.id.iv_close).click(R.id.iv_user_gold)
        assertTrue(phone.texts().toString(), "累计抽奖20次即可获得5元现金红包" in phone.texts())
        phone.click(R.id.tv_submit)

        // cell 706 (188 gold) is the sixth of eight: the wheel stops with it under the pointer
        phone.spin()
        assertTrue(phone.texts().toString(), "恭喜你获得188金币" in phone.texts())
        assertEquals(360f - 45f * 5, phone.tab.binding.turntable.getChildAt(0).rotation % 360, 0.01f)
        backend.setNextDraw(7, 707)
        phone.run(2600).click(R.id.tv_cancel).run(2000) { "剩余19次机会" in it.texts() }
        assertEquals(188L, backend.gold(user))
        assertTrue(phone.texts().toString(), "额外奖励(1次)" in phone.texts())
        // the panel that slid in after the save showed the new gold (Robolectric runs its slide at once)
        assertEquals("188", (phone.tab.binding.llUserGold.getChildAt(1) as TextView).text.toString())

        // the red packet (120) is doubled by its video and saved once
        backend.setNextDraw(7, 703)
        phone.spin()
        phone.click(R.id.iv_open).run(4000) { "恭喜你获得240金币" in it.texts() }
        assertTrue(phone.texts().toString(), "恭喜你获得240金币" in phone.texts())
        phone.click(R.id.bt_get_double).run(2000) { "剩余18次机会" in it.texts() }
        phone.run(2000)
        assertEquals(listOf(188.0, 240.0), backend.rewards(user).map { it["count"] })
        assertEquals(428L, backend.gold(user))
        assertEquals(2, backend.count(user, 7))

        // the app trial (100): its button plays the video, then the gold dialog's close saves it once
        phone.spin()
        phone.click(R.id.iv_download).run(4000) { "恭喜你获得100金币" in it.texts() }
        assertTrue(phone.texts().toString(), "恭喜你获得100金币" in phone.texts())
        phone.run(2600).click(R.id.tv_cancel).run(2000) { "剩余17次机会" in it.texts() }
        phone.run(2000)
        assertEquals(listOf(188.0, 240.0, 100.0), backend.rewards(user).map { it["count"] })
        assertEquals(528L, backend.gold(user))
    }

    @Test
    fun withNoDrawsLeftTheRefusalShowsAndAReachedMilestoneClaimsOnce() {
        val phone = turntable { backend.setCount(it, 7, 20) }
        val user = UserInfo.userId
        assertEquals("今日抽奖次数已用完", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.texts().toString(), "剩余0次机会" in phone.texts())
        phone.spin()
        assertTrue(phone.texts().toString(), "亲,今日机会已用完,明天再来吧" in phone.texts())
        phone.run(2600).click(R.id.iv_close)
        assertTrue(backend.rewards(user).toString(), backend.rewards(user).isEmpty())

        // all four milestones are reached; the first (5 draws, 200 gold) is lit and claimed after a video
        phone.milestone(0).performClick()
        phone.run(3000) { it.dialogs().isNotEmpty() }
        assertTrue(phone.texts().toString(), "恭喜你获得200金币" in phone.texts())
        phone.click(R.id.bt_get_double).run(2000) { backend.gold(user) > 0 }
        phone.run(1000)
        phone.milestone(0).performClick()
        phone.run(2000)
        assertTrue(phone.texts().toString(), phone.dialogs().isEmpty())
        assertEquals(listOf(3 to 200.0), backend.rewards(user).map { it["type"] to it["count"] })
        assertEquals(5, backend.additionalIndex(user, 7))
        // the labels were drawn afresh on each refresh, not added again
        assertEquals(1, phone.texts().count { it == "5" })
    }
}
