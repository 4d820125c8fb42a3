package com.obvivik.account.fragment

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.PrizeTurntableActivity
import com.obvivik.account.utils.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The Me tab (navigation5): balance, sign-in and its double, the calendar task, a shortcut. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    private val backend = Backend.server

    /** The phone's calendar: keeps what the app inserts, one list of rows per table. */
    class CalendarStandIn : ContentProvider() {
        val rows = mutableMapOf<String, MutableList<ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val table = rows.getOrPut(uri.pathSegments[0]) { mutableListOf() }
            table += ContentValues(values)
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), table.size.toLong())
        }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply {
                rows[uri.pathSegments[0]]?.indices?.forEach { addRow(arrayOf<Any>(it + 1L)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @After
    fun closeApp() = Phone.closeAll()

    /** The child of the list [parent] that shows [text]. */
    private fun Phone.item(parent: Int, text: String): View {
        val list = top!!.findViewById<ViewGroup>(parent)
        return (0 until list.childCount).map { list.getChildAt(it) }.single { text in texts(it) }
    }

    /** Taps the child of the list [parent] that shows [text]. */
    private fun Phone.tapItem(parent: Int, text: String): Phone {
        item(parent, text).performClick()
        return run(200)
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun signInGetInfos() = backend.calls().count { it == "api/v1/activity/getInfo" }

    @Test
    fun balanceAndTodaysSignInClaimedOnceThenDoubledOnce() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        backend.setBalance(user, 56789, 0.0)

        // opening the tab shows the balance and claims today's (first) day at once
        phone.click(R.id.navigation5).run(3000) { "恭喜你获得100金币" in it.texts() }
        assertTrue(phone.texts().toString(), "56789" in phone.texts() && "5.68元" in phone.texts())
        assertTrue(phone.texts().toString(), "ID: $user" in phone.texts() && "未绑定" in phone.texts())
        assertTrue(phone.texts().toString(), "150金币" in phone.texts())
        // while today is still unsigned the tab asks the sign-in state no more
        val asked = signInGetInfos()
        phone.run(2000)
        assertEquals(asked, signInGetInfos())

        phone.tapWhenShown(R.id.tv_cancel).run(3000) { "翻 倍" in it.texts() && "56889" in it.texts() }
        assertTrue(backend.signedToday(user))
        assertEquals(56889L, backend.gold(user))
        assertTrue(phone.texts().toString(), "56889" in phone.texts() && "1天" in phone.texts())

        // the double item: a video, then today's reward once more
        phone.tapItem(R.id.ll_sign_reward, "翻 倍").run(3000) { "翻 倍" !in it.texts() }
        assertTrue(backend.signDoubled(user))
        assertEquals(56989L, backend.gold(user))
        assertTrue(phone.texts().toString(), "56989" in phone.texts())

        // back on the tab later: nothing more is claimed
        phone.click(R.id.navigation1).run(1500)
        phone.click(R.id.navigation5).run(3000)
        assertTrue(phone.dialogs().isEmpty())
        assertFalse("翻 倍" in phone.texts())
        assertEquals(56989L, backend.gold(user))
        assertEquals(2, backend.rewards(user).count { it["taskType"] == 0 })
    }

    @Test
    fun calendarTaskAddsTheRemindersAndItsRewardAndAShortcutOpensItsPage() {
        val calendar = Robolectric.setupContentProvider(CalendarStandIn::class.java, CalendarContract.AUTHORITY)
        // The user has allowed the calendar before (AndPermission's prompt goes through its bridge
        // service and activity, which this manifest does not declare).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val phone = Phone().launchToHome()
        val user = UserInfo.userId
        // the welfare video was watched half a minute ago: its row counts down to the next one
        backend.setLastTime(user, 101, System.currentTimeMillis() / 1000 - 30)
        phone.click(R.id.navigation5).run(3000) { "恭喜你获得100金币" in it.texts() }
        phone.tapWhenShown(R.id.tv_cancel).run(3000) { "翻 倍" in it.texts() }
        // the sign-in refresh after the claim leaves the task rows' countdowns running
        val countdown = texts(phone.item(R.id.ll_exercise, "看福利视频"))
        assertTrue(countdown.toString(), countdown.any { it.startsWith("09 : ") })
        phone.run(10_000)
        assertNotEquals(countdown, texts(phone.item(R.id.ll_exercise, "看福利视频")))

        // 签到提醒: 10:00 reminders for the days left in the streak, a video, then its 100 gold
        phone.tapItem(R.id.ll_exercise, "签到提醒").run(3000) { "恭喜你获得100金币" in it.texts() }
        val events = calendar.rows["events"].orEmpty()
        assertEquals(events.size, calendar.rows["reminders"].orEmpty().size)
        val days = events.map {
            assertEquals("计步奖励签到提醒", it.getAsString(CalendarContract.Events.TITLE))
            val start = Instant.ofEpochMilli(it.getAsLong(CalendarContract.Events.DTSTART)).atZone(ZoneId.systemDefault())
            assertEquals(10 to 0, start.hour to start.minute)
            start.toLocalDate()
        }
        assertTrue(days.toString(), (1L..6L).all { LocalDate.now().plusDays(it) in days })
        phone.click(R.id.bt_get_double).run(2000) { backend.gold(user) > 100 }
        assertEquals(200L, backend.gold(user))
        assertTrue(backend.rewards(user).any { it["taskType"] == 100 })

        // the prize turntable shortcut
        phone.click(R.id.ll_tab4).run(3000) { it.top is PrizeTurntableActivity }
        assertTrue(phone.top is PrizeTurntableActivity)
    }
}
