/*
 * Tests for the slot machine and the lucky grid, driven on a simulated phone against the shared
 * test backend. Each test sets the prize the backend will draw and the user's used and free draw
 * counts, opens a screen, taps start and waits for the prize dialog. It then closes the dialog and
 * checks the backend's gold, draw count and fragments against the draws-left line. The number of
 * draws left is the backend's free total minus its count: with a free total of 6 and a count of 5,
 * one is left.
 */
package com.obvivik.account.game

import android.content.Intent
import com.bumptech.glide.Glide
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.AboutActivity
import com.obvivik.account.activity.LuckViewActivity
import com.obvivik.account.activity.SlotMachineActivity
import com.obvivik.account.utils.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class SlotMachineTest {
    private val backend = Backend.server
    /**
     * The game id passed to every backend call about draws, counts and free totals in this class.
     */
    private val slot = 1

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun closeApp() = Phone.closeAll()

    /** Opens a page over the top screen and comes back, so the screen resumes and refreshes. */
    private fun Phone.refreshTop() {
        // AboutActivity is only a page to cover the screen for a moment; leaving it resumes the
        // screen underneath, which reloads its counts.
        start(Intent(app, AboutActivity::class.java))
        // The 2000 ms after back give the refreshed screen time to get its answers and redraw.
        run(300).back().run(2000)
    }

    @Test
    fun aDrawCreditsTheBackendsPrizeAndLowersTheDrawsLeft() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        // The prize is set before the screen opens, so the screen's first result request already
        // returns it.
        backend.setNextDraw(slot, 103)
        phone.click(R.id.iv_tab_big).run(5000)
        assertTrue(phone.top is SlotMachineActivity)
        // With no draws used on the backend, all five show as left, and the fragment progress
        // starts at 0 of 100.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("50金币", "100金币", "谢谢参与", "当前剩余抽奖5次", "手机碎片", "0/100")))

        phone.click(R.id.ll_start).untilDialog()
        // Only the last two texts are checked, so the wheel's own 100-gold cell can't satisfy
        // this; the dialog's prize line must be there.
        assertTrue(phone.texts().toString(), "100金币" in phone.texts().takeLast(2))
        // Closing the prize dialog is what leads to the lowered count, so the clock runs until the
        // draws-left line shows 4.
        phone.tapWhenShown(R.id.iv_close).run(2000) { "当前剩余抽奖4次" in it.texts() }
        assertEquals(100L, backend.gold(user))
        assertEquals(1, backend.count(user, slot))
        assertTrue(phone.texts().toString(), "当前剩余抽奖4次" in phone.texts())

        phone.click(R.id.tv_rule)
        assertTrue(phone.texts().toString(), phone.app.getString(R.string.slot_machine_rule) in phone.texts())
    }

    @Test
    fun withNoDrawsLeftAVideoAddsOneUntilTheDailyCap() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        // A count of 5 uses up the five draws, so the start button offers a video instead.
        backend.setCount(user, slot, 5)
        backend.setNextDraw(slot, 101)
        phone.click(R.id.iv_tab_big).run(5000)
        val screen = phone.top as SlotMachineActivity
        assertTrue(phone.texts().toString(), "观看视频获得1次抽奖" in phone.texts())

        // the start button plays the video, adds a draw on the backend and spins
        phone.click(R.id.ll_start).untilDialog()
        assertTrue(phone.texts().toString(), "50金币" in phone.texts().takeLast(2))
        // One draw was added by the video: the five given, plus one.
        assertEquals(6, backend.freeTotal(user, slot))
        phone.tapWhenShown(R.id.iv_close).run(2000) { backend.gold(user) > 0 }
        assertEquals(50L, backend.gold(user))
        // The draw added by the video was then spent, so count and free total are both 6 and no
        // draws are left.
        assertEquals(6, backend.count(user, slot))

        // the get-a-draw button and a fragment's not-enough dialog add one each
        phone.click(R.id.ll_get_count).run(3000)
        assertEquals("获得1次抽奖机会", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.texts().toString(), "当前剩余抽奖1次" in phone.texts())
        // The first cell of the prize grid is a fragment prize; with no fragments collected,
        // tapping it opens the not-enough dialog.
        screen.binding.glMyPrize.getChildAt(0).performClick()
        phone.run(500)
        assertTrue(phone.texts().toString(), "碎片不足，请继续加油" in phone.texts())
        phone.click(R.id.bt_get_more).run(3000)
        assertTrue(phone.texts().toString(), "当前剩余抽奖2次" in phone.texts())
        // The free total went from 6 to 8: one added by the get-a-draw button, one by the dialog.
        assertEquals(8, backend.freeTotal(user, slot))

        // at the cap no more can be added
        repeat(2) { phone.click(R.id.ll_get_count).run(3000) }
        // Two more adds bring the free total to 10, where the backend stops adding.
        assertEquals(10, backend.freeTotal(user, slot))
        // With the count at 10, no draws are left and none can be added, so the screen shows both
        // the video offer and the used-up notice.
        backend.setCount(user, slot, 10)
        phone.back().click(R.id.iv_tab_big).run(5000)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("观看视频获得1次抽奖", "今日抽奖次数已用完")))
        phone.click(R.id.ll_start).run(1000)
        assertTrue(phone.texts().toString(), "今日次数已用完了～" in phone.texts())
        // The tap at the cap showed the refusal and added no draw.
        assertEquals(10, backend.freeTotal(user, slot))

        // a draw given back on the server: the next refresh hides the notice, here and on the
        // lucky grid
        phone.tapWhenShown(R.id.iv_close)
        // A count of 9 against a free total of 10 leaves one draw.
        backend.setCount(user, slot, 9)
        phone.refreshTop()
        assertTrue(phone.texts().toString(), "当前剩余抽奖1次" in phone.texts() && "今日抽奖次数已用完" !in phone.texts())
        backend.setCount(user, slot, 10)
        // The lucky grid opens over the slot machine, so the next refresh checks its own notice.
        phone.start(Intent(phone.app, LuckViewActivity::class.java))
        phone.run(3000)
        assertTrue(phone.texts().toString(), "今日抽奖次数已用完" in phone.texts())
        backend.setCount(user, slot, 9)
        phone.refreshTop()
        assertTrue(phone.texts().toString(), "当前剩余抽奖1次" in phone.texts() && "今日抽奖次数已用完" !in phone.texts())
    }

    @Test
    fun theLuckyGridStartedByItsIntentCompletesADraw() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        backend.setNextDraw(slot, 102)
        phone.start(Intent(phone.app, LuckViewActivity::class.java))
        phone.run(5000)
        assertTrue(phone.texts().toString(), "当前剩余抽奖5次" in phone.texts())
        phone.click(R.id.ll_start).untilDialog()
        assertTrue(phone.texts().toString(), "手机碎片" in phone.texts().takeLast(2))
        phone.tapWhenShown(R.id.iv_close).run(2000) { "当前剩余抽奖4次" in it.texts() }
        // The fragment prize adds one to the user's fragments under 201 and uses one draw.
        assertEquals(1, backend.fragments(user, 201))
        assertEquals(1, backend.count(user, slot))
        assertTrue(phone.texts().toString(), "当前剩余抽奖4次" in phone.texts())
    }

    @Test
    fun aTapWhileThePrizeIconsLoadFetchesTheResultAgain() {
        val phone = Phone().launchToHome()
        backend.setNextDraw(slot, 101)
        // The same race is played on both screens, one after the other.
        for (screen in listOf(SlotMachineActivity::class.java, LuckViewActivity::class.java)) {
            // no icon kept by Glide: they all come from the backend
            thread { Glide.get(phone.app).clearDiskCache() }.join()
            // Tearing Glide down also drops its in-memory icons, so the next screen loads every
            // icon anew.
            Glide.tearDown()
            // the backend answers while the main looper waits, then holds the icons back (the
            // test holds its lock) while the user sees the draws left and taps start
            synchronized(backend) { phone.start(Intent(phone.app, screen)) }
            // Gives the screen's first requests time to get their answers before the count is
            // taken.
            Thread.sleep(500)
            val results = backend.calls().count { it == "api/v1/activity/getReward" }
            // While the test holds the backend's lock, the icon requests wait, so the wheel is not
            // yet set up and shows no prize labels.
            synchronized(backend) {
                phone.run(1000)
                assertTrue(phone.texts().toString(), "当前剩余抽奖5次" in phone.texts() && "谢谢参与" !in phone.texts())
                phone.click(R.id.ll_start)
            }
            // the icons load and the wheel is set up; the tap had fetched the result again
            phone.run(3000) { "谢谢参与" in it.texts() }
            assertTrue(phone.texts().toString(), "谢谢参与" in phone.texts())
            // Exactly one more result request means the early tap fetched the result again rather
            // than using the first one.
            assertEquals(results + 1, backend.calls().count { it == "api/v1/activity/getReward" })
            phone.back()
        }
    }
}
