/*
 * Holds fixed lead times counted in whole minutes, from five minutes up to one week, e.g. ONE_DAY
 * = 24 * 60 = 1440.
 */
package com.obvivik.account.utils.calendar;

public class AdvanceTime {
    public static final int ONE_WEEK = 7 * 24 * 60;

    public static final int TWO_DAY = 2 * 24 * 60;

    public static final int ONE_DAY = 24 * 60;

    public static final int ONE_HOUR = 60;

    public static final int TWO_HOUR = 2 * 60;

    public static final int THIRTY_MINUTES = 30;

    public static final int FIFTH_MINUTES = 15;

    public static final int FIVE_MINUTES = 5;
}
