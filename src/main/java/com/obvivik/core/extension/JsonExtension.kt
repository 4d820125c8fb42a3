/*
 * Converts org.json arrays and objects into Kotlin mutable lists and maps, and pretty-prints a
 * JSON string. The converters call each other recursively for nested values. The printer walks the
 * text one character at a time, tracking nesting depth and whether it is inside a string.
 */
package com.obvivik.core.extension

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSONArray 转 List
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONArray.toMutableList(isFloat: Boolean = false): MutableList<T> {
    val list = mutableListOf<Any?>()
    for (i in 0 until length()) {
        // Only Double values are converted, to Float when isFloat is true. Ints, longs, strings,
        // booleans and JSONObject.NULL are kept as they are, and nested containers are converted
        // with the same isFloat.
        when (val value = get(i)) {
            is Double -> if (isFloat) list.add(value.toFloat()) else list.add(value.toDouble())
            is JSONArray -> list.add(value.toMutableList<T>(isFloat))
            is JSONObject -> list.add(value.toMutableMap<T>(isFloat))
            else -> list.add(value)
        }
    }
    // The cast does not check elements against T, so a wrong T only fails later, where an element
    // is used.
    return list as MutableList<T>
}

/**
 * JSONObject 转 map
 */
@Suppress("UNCHECKED_CAST")
fun <T> JSONObject.toMutableMap(isFloat: Boolean = false): MutableMap<String, T> {
    val map = mutableMapOf<String, Any?>()
    val keys = keys()
    for (key in keys) {
        when (val value = get(key)) {
            is Double -> if (isFloat) map.put(key, value.toFloat()) else map.put(key, value.toDouble())
            is JSONArray -> map.put(key, value.toMutableList<T>(isFloat))
            is JSONObject -> map.put(key, value.toMutableMap<T>(isFloat))
            else -> map.put(key, value)
        }
    }
    return map as MutableMap<String, T>
}

/**
 * 格式化JSON
 */
fun String.toJsonPrint(): String {
    // level is the current nesting depth, and each level adds one tab of indentation.
    val buffer = StringBuffer()
    var level = 0
    // Inside a string value every character, a bracket or comma too, is copied as it is.
    var inString = false
    var escaped = false
    for (c in this) {
        // Indentation is added lazily, just before the first character that follows a newline. So
        // "{}" becomes "{", a newline, a tab, a newline and "}".
        if (level > 0 && '\n' == buffer[buffer.length - 1]) {
            val levelBuffer = StringBuffer()
            for (i in 0 until level) {
                levelBuffer.append("\t")
            }
            buffer.append(levelBuffer.toString())
        }
        if (inString) {
            buffer.append(c)
            // After a backslash the next character cannot end the string, so in "a\"b" the escaped
            // quote stays inside it.
            if (escaped) escaped = false else if (c == '\\') escaped = true else if (c == '"') inString = false
            continue
        }
        // Whitespace outside strings is copied as it is, so input that is already formatted gets
        // extra spacing.
        when (c) {
            '"' -> {
                buffer.append(c)
                inString = true
            }
            '{', '[' -> {
                buffer.append(c.toString() + "\n")
                level++
            }
            ',' -> {
                buffer.append(c.toString() + "\n")
            }
            '}', ']' -> {
                // Traced on {"a":1}, this step gives "{", a newline, a tab, "a":1, a newline and
                // "}". Extra closing brackets push level below zero, which only means no
                // indentation is added.
                buffer.append("\n")
                level--
                val levelBuffer = StringBuffer()
                for (i in 0 until level) {
                    levelBuffer.append("\t")
                }
                buffer.append(levelBuffer.toString())
                buffer.append(c)
            }
            else -> buffer.append(c)
        }
    }
    return buffer.toString()
}
