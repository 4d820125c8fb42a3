/*
 * Immutable value holder for one calendar entry. CalendarRemindManager.addCalendarEvent reads its
 * getters to fill one event row and one reminder row.
 */
package com.obvivik.account.utils.calendar;

/**
 * 日历事件。start、end为毫秒时间戳，advanceTime为提前提醒的分钟数（见AdvanceTime），rRule为重复规则，可为空。
 */
public class CalendarEvent {
    private final String title;
    private final String description;
    private final String location;
    private final long start;
    private final long end;
    private final int advanceTime;
    private final String rRule;

    /**
     * Values are stored as given with no checks, so an end before the start or a null title
     * reaches the calendar provider unchanged.
     */
    public CalendarEvent(String title, String description, String location, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public int getAdvanceTime() {
        return advanceTime;
    }

    /**
     * A null rule makes addCalendarEvent leave the RRULE column out.
     */
    public String getRRule() {
        return rRule;
    }
}
