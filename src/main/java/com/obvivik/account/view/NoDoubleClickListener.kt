/*
 * Debounces clicks: subclasses and the binding adapter below get onNoDoubleClick at most once per
 * MIN_CLICK_DELAY_TIME milliseconds of elapsedRealtime.
 */
package com.obvivik.account.view

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter

abstract class NoDoubleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        // Dropped clicks keep lastClickTime, so clicks at 5000, 5800 and 6001 ms run the action at
        // 5000 and 6001 only, because 800 is not above 1000.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime
            onNoDoubleClick(v)
        }
    }
    protected abstract fun onNoDoubleClick(view: View)

    companion object {
        const val MIN_CLICK_DELAY_TIME: Int = 1000
        @BindingAdapter("android:onclick")
        fun View.setNoDoubleClickListener(listener: (View) -> Unit) {
            setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    listener.invoke(view)
                }
            })
        }
    }
}
