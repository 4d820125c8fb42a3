/*
 * Holds the observable profile and reward state for the fourth tab, and writes daily sign-in
 * reminders into the device calendar. addCalendarRemind works inside the callback of
 * ProjectUtils.checkOldLogin. It then requests the calendar permission group. Only in the granted
 * callback does it add the events and then call success.
 */
package com.obvivik.account.viewmodel

import android.content.Context

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.obvivik.account.R
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.calendar.CalendarEvent
import com.obvivik.account.utils.calendar.CalendarRemindManager
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import java.util.Calendar
import java.util.TimerTask

class TabFourthViewModel {
    val face by lazy { ObservableField<String>() }
    val nick by lazy { ObservableField<String>("点击登录") }
    val userId by lazy { ObservableField<String>("") }
    //金币
    val gold by lazy { ObservableInt() }
    //签到天数
    val signInDay by lazy { ObservableInt() }
    val money by lazy { ObservableDouble() }

    var isPlaySignInReward: Boolean = false

    /**
     * Timer tasks keyed by an Int; putting a task under an existing key replaces the old one.
     */
    val timerTasks by lazy {
        mutableMapOf<Int, TimerTask>()
    }

    fun addCalendarRemind(context: Context, success: () -> Unit) {
        ProjectUtils.checkOldLogin(context) {
            AndPermission.with(context)
                    .runtime()
                    .permission(Permission.Group.CALENDAR)
                    .onGranted {
                        val title = context.getString(R.string.app_name) + "签到提醒"
                        (0 until ProjectConfig.remindDays + 1).forEach {
                            if (it != 0 || ProjectConfig.remindToday) {
                                val c = Calendar.getInstance()
                                c.add(Calendar.DATE, it)
                                // Sets the event to 10:00 on the offset day. Seconds and
                                // milliseconds keep their current values, because only the hour
                                // and minute are reset.
                                c.set(Calendar.HOUR_OF_DAY, 10)
                                c.set(Calendar.MINUTE, 0)
                                val begin = c.timeInMillis
                                // Each reminder lasts one minute: end = begin + 60000 ms.
                                val end = c.timeInMillis + 60 * 1000
                                val event = CalendarEvent(title, "", "", begin, end, 0, null)

                                CalendarRemindManager.addCalendarEvent(context, event)
                            }
                        }
                        success()
                    }
                    .start()
        }
    }
}
