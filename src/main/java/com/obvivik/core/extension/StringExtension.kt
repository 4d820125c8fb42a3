/*
 * Gives the MD5 of a string as lowercase hex, and copies a string to the clipboard.
 */
package com.obvivik.core.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.security.MessageDigest

/**
 * 32 位小写 md5
 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/**
 * 复制到剪切板
 */
fun String.copyToClipboard(context: Context): Boolean {
    // Returns false when the service cannot be obtained as a ClipboardManager.
    val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
    manager.setPrimaryClip(ClipData.newPlainText(null, this))
    return true
}
