package com.obvivik.core.extension

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * dp 转 px
 */
fun Any.getDpUnit(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

/**
 * sp 转 px
 */
fun Any.getSpUnit(sp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)

/**
 * Only the given margins change; the values are px. A view without MarginLayoutParams is left alone.
 */
fun View.setMargins(left: Number? = null, top: Number? = null, right: Number? = null, bottom: Number? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it.toInt() }
    top?.let { params.topMargin = it.toInt() }
    right?.let { params.rightMargin = it.toInt() }
    bottom?.let { params.bottomMargin = it.toInt() }
    layoutParams = params
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 主线程延时执行
 */
fun runDelayed(delayMillis: Long, block: () -> Unit) {
    mainHandler.postDelayed({ block() }, delayMillis)
}
