/*
 * Click handler that posts the turntable page constant to the event_open_tab bus, ignoring the
 * clicked view.
 */
package com.obvivik.account.fragment

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.obvivik.account.utils.Constant

/**
 * 封装类，设置点击事件
 */
object TurntableShortcutClick : (View) -> Any {
    override fun invoke(view: View) {
        LiveEventBus.get<Int>("event_open_tab").post(Constant.OPEN_PAGE_TURNTABLE)
    }

}
