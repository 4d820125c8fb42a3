/*
 * Click handler that posts the idiom page constant to the event_open_tab bus, ignoring which view
 * was clicked.
 */
package com.obvivik.account.fragment

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obvivik.account.utils.Constant

/**
 * 封装类，设置点击事件
 */
object IdiomShortcutClick : (View) -> Any {
    override fun invoke(view: View) {
        LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_IDIOM)
    }

}
