/*
 * Tests for the home tab of the main screen on a simulated phone against the shared test backend.
 * The step ring reads today's steps from the app's preferences, and the bubble amounts come from
 * the backend. A bubble pays its gold once and then cools down, even after the tab fetches again.
 * The red packet entry opens its game only once its cooldown is over, and meanwhile shows a
 * countdown on its shortcut.
 */
package com.obvivik.account.home

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.activity.RedPocketRainActivity
import com.obvivik.account.fragment.TabFirstFragment
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val backend = Backend.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun closeApp() = Phone.closeAll()

    /**
     * Finds the home tab's fragment; single() fails the test if MainActivity holds none or more
     * than one.
     */
    private val Phone.tab get() = (top as MainActivity).supportFragmentManager.fragments.filterIsInstance<TabFirstFragment>().single()

    /** Leaves the home tab for the turntable tab and comes back, so the home tab fetches again. */
    private fun Phone.comeBack() = click(R.id.navigation2).run(1000).click(R.id.navigation1).run(2000)

    @Test
    fun ringShowsStoredStepsAndABubblePaysItsGoldOnceThenCoolsDown() {
        // The key is "step-" plus today's ISO date; commit() writes it before the app launches and
        // reads it.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putInt("step-${LocalDate.now()}", 4321).commit()
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("4321", "目标7000步")))
        assertEquals(4321, phone.tab.binding.cpStep.progress)
        assertEquals(7000, phone.tab.binding.cpStep.maxProgress)
        // amounts from getHomeExercise, which also sets the free runs for the whole app
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("+60", "+80", "离线收益\n+120", "步数换金币 +200")))
        assertEquals(2, ProjectConfig.getToRewardMaxCount(5))
        assertEquals(6, ProjectConfig.getActivityId(5))

        phone.click(R.id.tv_offline)
        assertTrue(phone.texts().toString(), "恭喜你获得120金币" in phone.texts())
        // The 2600 ms wait lets the dialog's close button appear before it is tapped; the clock
        // then runs until the gold is credited.
        phone.run(2600).click(R.id.tv_cancel).run(2000) { backend.gold(user) > 0 }
        assertEquals(120L, backend.gold(user))
        // Exactly one reward was saved, under task type 5.
        assertEquals(5, backend.rewards(user).single()["taskType"])
        assertTrue(phone.dialogs().isEmpty())
        assertTrue(phone.texts().toString(), "离线收益" in phone.texts())

        // cooling down, both before and after the home tab fetches again: a tap gives nothing
        phone.click(R.id.tv_offline).run(1000)
        phone.comeBack()
        assertTrue(phone.texts().toString(), "离线收益" in phone.texts() && "+80" in phone.texts())
        // After the fetch the bubble still shows its label, but a tap opens no dialog and pays no
        // gold.
        phone.click(R.id.tv_offline).run(1000)
        assertTrue(phone.dialogs().isEmpty())
        assertEquals(120L, backend.gold(user))
        assertEquals(1, backend.rewards(user).size)
    }

    @Test
    fun redPacketEntryOpensTheGameOnlyAfterItsCooldown() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        phone.click(R.id.tv_red_packet).run(1000)
        assertTrue(phone.top is RedPocketRainActivity)
        phone.back().run(1000)
        assertTrue(phone.top is MainActivity)

        // the rain was played a minute ago: 29 minutes of its 30 are left
        backend.setLastTime(user, 2, System.currentTimeMillis() / 1000 - 60)
        phone.comeBack()
        phone.click(R.id.tv_red_packet).run(1000)
        assertTrue(phone.top is MainActivity)
        val toast = ShadowToast.getTextOfLatestToast()
        // Either 29:00 or some 28-minute value passes, since a second can tick between the setup
        // and the tap.
        assertTrue(toast, toast.matches(Regex("还有 (29 : 00|28 : \\d\\d) 可以进行红包雨游戏")))
        // the shortcut keeps its word under the countdown, and keeps it when the cooldown ends
        val shortcut = phone.tab.binding.tvExercise3
        val label = (shortcut.parent as ViewGroup).getChildAt(0) as TextView
        assertTrue(shortcut.text.toString(), shortcut.text.matches(Regex("29 : 00|28 : \\d\\d")))
        assertTrue(label.isShown && label.text == "红包雨")
        // The last play is set 1797 seconds ago, so 3 of the cooldown's 1800 seconds are left when
        // the tab fetches again.
        backend.setLastTime(user, 2, System.currentTimeMillis() / 1000 - 30 * 60 + 3)
        // The clock runs up to 30 s while the countdown runs out and its text clears.
        phone.comeBack().run(30_000) { shortcut.text.isEmpty() }
        assertEquals("", shortcut.text.toString())
        assertTrue(label.isShown && label.text == "红包雨")
    }
}
