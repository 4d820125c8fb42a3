/*
 * Writes one event and one reminder into the Android calendar provider. addCalendarEvent first
 * gets a calendar id through getCalendarId, which takes the first calendar queryCalendarId finds
 * and creates a local calendar only when none is found. It then inserts the event row under that
 * id and a reminder row linked to the new event id. Each step returns early with false or -1 when
 * the provider gives no result.
 */
package com.obvivik.account.utils.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 往系统日历添加事件和提醒，需已获得日历读写权限。
 */
public class CalendarRemindManager {
    /**
     * Used only when a new local calendar has to be created; an existing calendar is used whatever
     * its name.
     */
    private static final String CALENDAR_NAME = "签到提醒";
    private static final String ACCOUNT_NAME = "obvivik";
    private static final String ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;

    /**
     * 添加日历事件，成功返回true
     */
    public static boolean addCalendarEvent(Context context, CalendarEvent event) {
        long calendarId = getCalendarId(context);
        // A negative id means no calendar could be found or created.
        if (calendarId < 0) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, event.getTitle());
        values.put(CalendarContract.Events.DESCRIPTION, event.getDescription());
        values.put(CalendarContract.Events.EVENT_LOCATION, event.getLocation());
        values.put(CalendarContract.Events.DTSTART, event.getStart());
        values.put(CalendarContract.Events.DTEND, event.getEnd());
        // Marks the event as having an alarm, which matches the reminder row added below.
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        // The event's time zone is the device default at the moment of the call.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        if (event.getRRule() != null) {
            values.put(CalendarContract.Events.RRULE, event.getRRule());
        }
        Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        if (eventUri == null) {
            return false;
        }
        //事件提醒
        ContentValues reminder = new ContentValues();
        // The new row id is parsed from the returned URI. The reminder fires getAdvanceTime
        // minutes before the start, so 10 means ten minutes early.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminder.put(CalendarContract.Reminders.MINUTES, event.getAdvanceTime());
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // If this insert fails, the method returns false while the event row inserted above stays
        // in the calendar.
        return resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
    }

    /**
     * 取已有的日历账户，没有时新建一个本地账户
     */
    private static long getCalendarId(Context context) {
        long id = queryCalendarId(context);
        if (id >= 0) {
            return id;
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Inserting into the calendars table needs the sync-adapter flag and the account name and
        // type as query parameters, as CalendarContract requires.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // -1 stands for a failed insert and matches the negative check in addCalendarEvent.
        return result == null ? -1 : ContentUris.parseId(result);
    }

    private static long queryCalendarId(Context context) {
        // No selection is given, so all calendar rows the provider returns are read.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // Takes the first row's id, with no ordering applied, or -1 when there are no rows.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }
}
