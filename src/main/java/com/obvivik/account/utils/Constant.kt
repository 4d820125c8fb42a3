/*
 * Holds compile-time constants shared across the app: application identifiers, numeric page codes,
 * event names and ad event IDs, all read directly from this single object.
 */
package com.obvivik.account.utils

object Constant {

    const val WX_APPID = "WX_APP_ID_PLACEHOLDER"
    const val CSJ_APPID = "CSJ_APP_ID_PLACEHOLDER"
    const val GDT_APPID = "GDT_APP_ID_PLACEHOLDER"
    const val BQT_APPID = "BQT_APP_ID_PLACEHOLDER"
    const val UMENG_MESSAGE_SECRET = "UMENG_MESSAGE_SECRET_PLACEHOLDER"
    const val BUGLY_APPID = "BUGLY_APP_ID_PLACEHOLDER"

    /**
     * Page codes run consecutively from 1, each an offset from OPEN_PAGE_HOME. For example,
     * OPEN_PAGE_ME is 1 + 4 = 5, so all seven codes stay distinct.
     */
    const val OPEN_PAGE_HOME = 1
    const val OPEN_PAGE_TURNTABLE = OPEN_PAGE_HOME + 1
    const val OPEN_PAGE_SLOT_MACHINE = OPEN_PAGE_HOME + 2
    const val OPEN_PAGE_IDIOM = OPEN_PAGE_HOME + 3
    const val OPEN_PAGE_ME = OPEN_PAGE_HOME + 4
    const val OPEN_PAGE_RED_POCKET_RAIN = OPEN_PAGE_HOME + 5
    const val OPEN_PAGE_PRIZE_TURNTABLE = OPEN_PAGE_HOME + 6

    const val EVENT_OPEN_TAB = "event_open_tab"
    const val EVENT_RED_POCKET_RAIN_TIME = "event_red_pocket_rain_time"

    /**
     * The ad show, failure and click event IDs are plain strings, so each must stay unique.
     */
    const val UMENG_ADSHOW_EVENT_ID = "adshow_event_id"
    const val UMENG_ADFAIL_EVENT_ID = "adfail_event_id"
    const val UMENG_ADCLICK_EVENT_ID = "adclick_event_id"


}
