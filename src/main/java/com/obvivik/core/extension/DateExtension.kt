/*
 * Formats and parses dates with a new SimpleDateFormat in the default locale on each call; the Any
 * overload formats the current time.
 */
package com.obvivik.core.extension

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 当前时间格式化
 */
fun Any.getFormatString(pattern: String = "yyyy-MM-dd"): String = Date().getFormatString(pattern)

fun Date.getFormatString(pattern: String = "yyyy-MM-dd"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * A string that does not match the pattern gives null.
 */
fun String.getFormatDate(pattern: String = "yyyy-MM-dd"): Date? = try {
    // parse reads from the start and ignores any trailing text, so a string that only begins with
    // a match still yields a Date.
    SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
} catch (e: ParseException) {
    null
}
