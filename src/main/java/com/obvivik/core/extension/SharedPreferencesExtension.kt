package com.obvivik.core.extension

import android.content.Context
import android.content.SharedPreferences

import androidx.fragment.app.Fragment

/**
 * The app's one preferences file, reached from a Context or a Fragment.
 */
private fun Any.sharedPreferences(): SharedPreferences {
    val context = if (this is Fragment) requireContext() else this as Context
    return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
}

/**
 * The default's type decides how the value is read: String, Int, Long, Float or Boolean.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getSpValue(key: String, default: T): T {
    val sp = sharedPreferences()
    return when (default) {
        is String -> sp.getString(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        is Boolean -> sp.getBoolean(key, default)
        else -> throw IllegalArgumentException("Unsupported preference type for $key")
    } as T
}

/**
 * A null value removes its key.
 */
fun Any.putSpValue(vararg pairs: Pair<String, Any?>) {
    val editor = sharedPreferences().edit()
    pairs.forEach { (key, value) ->
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
    }
    editor.apply()
}

fun Any.removeSpKey(key: String) {
    sharedPreferences().edit().remove(key).apply()
}
