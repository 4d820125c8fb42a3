/*
 * Forwards each OkHttp logging line to dLog, tagged with a fixed prefix.
 */
package com.obvivik.account.service

import com.obvivik.core.extension.dLog

import okhttp3.logging.HttpLoggingInterceptor

class LoggingLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        dLog(message, prefix = "okhttp/ApiService.kt:")
    }
}
