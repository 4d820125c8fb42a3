/*
 * Tests the prize turntable screen against the backend's per-user state, all kept under the id
 * prize = 10. The cases are: a draw that credits the backend-chosen prize and doubles it by video,
 * the daily gift shown once per day, a video adding a draw when none are left up to a cap of 6, a
 * box claimed by video, and the "活动时间" range computed from the activity's start and cycle.
 * tapPointer clicks the wheel's start button and waits for the dialog that follows. gifts keeps
 * only rewards of type 0, which separates the daily gift from draw rewards (type 2) and box
 * rewards (type 3).
 */
package com.obvivik.account.game

import android.content.Intent
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.PrizeTurntableActivity
import com.obvivik.account.utils.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class PrizeTurntableTest {
    private val backend = Backend.server
    /**
     * The backend id under which count, setCount and freeTotal keep this user's turntable draws.
     */
    private val prize = 10

    private fun Phone.screen() = top as PrizeTurntableActivity

    /** Taps the wheel's pointer. */
    private fun Phone.tapPointer(): Phone {
        // Clicks the start button directly instead of hit-testing the wheel, then waits for the
        // dialog that every tap produces.
        screen().binding.turntable.startButton.performClick()
        return untilDialog()
    }

    private fun gifts(user: String) = backend.rewards(user).filter { it["type"] == 0 }

    @After
    fun closeApp() = Phone.closeAll()

    @Test
    fun aDrawCreditsTheBackendsPrizeAndTheDailyGiftShowsOnce() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        // Fixes the outcome of the next draw, so the landing and its reward are known in advance.
        backend.setNextDraw(prize, 1002)
        phone.click(R.id.ll_prize_turntable).untilDialog()
        assertTrue(phone.top is PrizeTurntableActivity)
        // The "+2" seen on first opening is the daily gift, recorded once as type 0.
        assertTrue(phone.texts().toString(), "+2" in phone.texts())
        assertEquals(1, gifts(user).size)
        phone.tapWhenShown(R.id.iv_close)
        // The screen starts with 3 daily draws.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("今日剩余3次抽奖机会", "耳机碎片", "手表碎片")))

        // the draw lands on the backend's prize, doubled by the video
        phone.tapPointer()
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("耳机碎片", "+2", "看视频翻倍")))
        // Watching the video doubles the shown reward from +2 to +4.
        phone.click(R.id.iv_get_more).run(3000) { "+4" in it.texts() }
        phone.tapWhenShown(R.id.iv_close).run(2000) { "今日剩余2次抽奖机会" in it.texts() }
        val draw = backend.rewards(user).last()
        // The doubled draw is saved as one type 2 reward with count 4.0; the backend stores count
        // as a Double, so an Int 4 would not match.
        assertEquals(listOf(2, 4.0, 202), listOf(draw["type"], draw["count"], draw["fragmentId"]))
        // One draw has now been used, so the screen shows 2 left.
        assertEquals(1, backend.count(user, prize))
        assertTrue(phone.texts().toString(), "今日剩余2次抽奖机会" in phone.texts())

        // the rules, and on coming back the same day no gift
        phone.click(R.id.tv_rule)
        // The rules dialog shows the prize_turntable_rule string resource.
        assertTrue(phone.app.getString(R.string.prize_turntable_rule) in phone.texts())
        // Closing, going back and reopening on the same day must show no dialog and must not
        // record a second gift.
        phone.tapWhenShown(R.id.iv_close).back().click(R.id.ll_prize_turntable).run(5000)
        assertTrue(phone.top is PrizeTurntableActivity)
        assertTrue(phone.texts().toString(), phone.dialogs().isEmpty())
        assertEquals(1, gifts(user).size)
    }

    @Test
    fun withNoDrawsLeftAVideoAddsOneAndABoxIsClaimedByVideo() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        // Setting count to 3 uses up all of today's draws before the screen opens, so it shows 0
        // left.
        backend.setCount(user, prize, 3)
        phone.click(R.id.ll_prize_turntable).untilDialog()
        phone.tapWhenShown(R.id.iv_close)
        assertTrue(phone.texts().toString(), "今日剩余0次抽奖机会" in phone.texts())

        // the box reached at two draws: a video, then its fragments
        phone.screen().binding.includeExtraPrize.rlIcon.getChildAt(0).performClick()
        phone.untilDialog()
        assertTrue(phone.texts().toString(), "+3" in phone.texts())
        phone.tapWhenShown(R.id.iv_close).run(2000) { backend.rewards(user).last()["type"] == 3 }
        assertEquals(3.0, backend.rewards(user).last()["count"])

        // no draws: the dialog's video adds one, up to the cap
        repeat(3) {
            phone.tapPointer()
            assertTrue(phone.texts().toString(), "看视频获取次数" in phone.texts())
            phone.click(R.id.iv_get_more).run(3000) { "今日剩余1次抽奖机会" in it.texts() }
            assertEquals(4 + it, backend.freeTotal(user, prize))
            phone.tapPointer().tapWhenShown(R.id.iv_close).run(2000) { "今日剩余0次抽奖机会" in it.texts() }
            assertEquals(4 + it, backend.count(user, prize))
        }
        assertEquals(6, backend.freeTotal(user, prize))

        // at the cap, also on coming back, the pointer only says so, and again on a second tap
        phone.back().click(R.id.ll_prize_turntable).run(5000)
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("今日剩余0次抽奖机会", "手机碎片", "6")))
        repeat(2) {
            phone.tapPointer()
            assertTrue(phone.texts().toString(), "亲,今日机会已用完,明天再来吧" in phone.texts())
            phone.tapWhenShown(R.id.iv_close)
        }
        assertEquals(6, backend.freeTotal(user, prize))
    }

    @Test
    fun theActivityTimeIsTheCycleTodayFallsIn() {
        val today = LocalDate.now()
        val day = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        // days since the start, the cycle, and the first day of the cycle today falls in
        val cases = listOf(Triple(2L, 7, 2L), Triple(13L, 7, 6L), Triple(9L, 7, 2L), Triple(29L, 10, 9L), Triple(0L, 1, 0L))
        try {
            val phone = Phone()
            for ((since, cycle, begin) in cases) {
                // The start day is written as yyyy-MM-dd at 10:30, so the time of day must not
                // shift which cycle today falls in.
                backend.setPrizeTurntableActivity("${today.minusDays(since)} 10:30:00", cycle)
                phone.start(Intent(phone.app, PrizeTurntableActivity::class.java))
                phone.run(3000) { p -> p.texts().any { it.startsWith("活动时间") } }
                val first = today.minusDays(begin)
                val expected = "活动时间：${first.format(day)}—${first.plusDays(cycle - 1L).format(day)}"
                assertTrue("$since $cycle: ${phone.texts()}", expected in phone.texts())
                // Finishes each screen and runs briefly, so the next case's start shows a fresh
                // screen built from the new setting.
                phone.top!!.finish()
                phone.run(200)
            }
        } finally {
            // Resets the shared backend's turntable activity, with cycle 7, however the cases
            // ended.
            backend.setPrizeTurntableActivity("2024-01-01 00:00:00", 7)
        }
    }
}
