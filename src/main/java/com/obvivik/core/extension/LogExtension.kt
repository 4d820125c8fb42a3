package com.obvivik.core.extension

import android.util.Log

/**
 * The tag is the caller's class name; prefix goes before the message.
 */
fun Any.dLog(msg: String, prefix: String = "") {
    Log.d(javaClass.simpleName, prefix + msg)
}
