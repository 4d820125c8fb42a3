package com.obvivik.account.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.utils.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The idiom quiz tab (navigation4) against the backend's idiom list, in its order. */
@RunWith(RobolectricTestRunner::class)
class IdiomTabTest {
    private val backend = Backend.server

    @After
    fun closeApp() = Phone.closeAll()

    private fun Phone.quiz(): View = (top as MainActivity).supportFragmentManager.fragments
        .filterIsInstance<TabThirdFragment>().single().requireView()

    /** Taps the option with this character. */
    private fun Phone.answer(option: String): Phone {
        val options = quiz().findViewById<ViewGroup>(R.id.gl_option)
        (0 until options.childCount).map { options.getChildAt(it) as TextView }
            .single { it.text == option }.performClick()
        return run(500)
    }

    private fun Phone.marker(index: Int): View =
        (quiz().findViewById<ViewGroup>(R.id.rl_icon).getChildAt(index) as ViewGroup).getChildAt(0)

    @Test
    fun answersAreSavedAndAdvanceAndAMilestoneClaimsOnce() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId

        // 一心一意 across, 三心二意 down, crossing at the blank
        phone.click(R.id.navigation4).run(3000) { "今日剩余答题次数：20次" in it.texts() }
        val board = phone.texts()
        assertTrue(board.toString(), listOf("三", "一", "意", "二").all { it in board })
        assertTrue(board.toString(), "心" in board && "今日剩余答题次数：20次" in board)
        phone.click(R.id.iv_user_gold)
        assertTrue(phone.texts().toString(), "每日成语奖励" in phone.texts())
        phone.tapWhenShown(R.id.tv_submit).run(500)

        // right, doubled by the video: saved once, doubled, and the next question comes
        phone.answer("心")
        assertTrue(phone.texts().toString(), "恭喜你获得50金币" in phone.texts())
        phone.click(R.id.bt_get_double).run(3000) { "恭喜你获得100金币" in it.texts() }
        phone.click(R.id.bt_get_double).run(3000) { "今日剩余答题次数：19次" in it.texts() }
        assertEquals(100L, backend.gold(user))
        assertEquals(1, backend.rightAnswers(user))
        assertTrue(phone.texts().toString(), "添" in phone.texts() && "弓" in phone.texts())

        // wrong: the wrong dialog, recorded as answered but not right, and the next question
        phone.answer("龙")
        assertTrue(phone.texts().toString(), "回答错误" in phone.texts())
        phone.run(3000) { "今日剩余答题次数：18次" in it.texts() }
        assertEquals(2, backend.count(user, 3))
        assertEquals(1, backend.rightAnswers(user))
        assertEquals(110L, backend.gold(user))
        assertTrue(phone.texts().toString(), "株" in phone.texts())
        phone.tapWhenShown(R.id.tv_submit).run(500)

        // two more right answers (the fourth answer comes after a video) reach the first milestone
        phone.answer("兔").run(3000)
        phone.tapWhenShown(R.id.tv_cancel).run(3000) { "今日剩余答题次数：17次" in it.texts() }
        phone.answer("牛").run(3000) { "恭喜你获得50金币" in it.texts() }
        phone.tapWhenShown(R.id.tv_cancel).run(3000) { "今日剩余答题次数：16次" in it.texts() }
        assertEquals(3, backend.rightAnswers(user))
        assertEquals(210L, backend.gold(user))
        assertTrue(phone.texts().toString(), "已答对题目数(3次)" in phone.texts())
        // each reload draws the milestone labels afresh instead of adding to them
        assertEquals(3, phone.quiz().findViewById<ViewGroup>(R.id.rl_count).childCount)

        // the milestone at 3: a video, then its 100 gold, saved once
        phone.marker(0).performClick()
        phone.run(3000) { "恭喜你获得100金币" in it.texts() }
        phone.click(R.id.bt_get_double).run(3000) { backend.gold(user) > 210 }
        assertEquals(310L, backend.gold(user))
        assertEquals(3, backend.additionalIndex(user, 3))
        phone.run(1500)
        phone.marker(0).performClick()
        phone.run(3000)
        assertTrue(phone.texts().toString(), phone.dialogs().isEmpty())
        assertEquals(310L, backend.gold(user))

        // the day's last answer: then no option is taken any more
        backend.setCount(user, 3, 19)
        phone.answer("狗").run(3000) { "今日剩余答题次数：0次" in it.texts() }
        phone.tapWhenShown(R.id.tv_submit).run(500)
        val saved = backend.rewards(user).size
        phone.answer("河").run(1000)
        assertTrue(phone.texts().toString(), "亲,今日机会已用完,明天再来吧" in phone.texts())
        assertEquals(saved, backend.rewards(user).size)
    }
}
