/*
 * Runs Retrofit calls asynchronously with shared failure handling. The result variants read the
 * body's code and msg fields by reflection: 200 passes the body on, 400 and 401 either pass it on
 * or toast msg, and any other code becomes an onFailure. A failure calls error, shows the default
 * toast and reports to MobclickAgent; enqueue hands over the raw Response with no checks.
 */
package com.obvivik.account.service

import android.widget.Toast
import com.umeng.analytics.MobclickAgent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val defaultRequestErrorToast = "数据获取失败"

fun <T> Call<T>.result(result: (T) -> Unit) {
	this.result(result, null, true, false)
}

fun <T> Call<T>.result(result: (T) -> Unit, showDefaultToast: Boolean = true) {
	this.result(result, null, showDefaultToast, false)
}

/**
 * @param serviceErrorResult code为400或401时仍旧回调
 */
fun <T> Call<T>.result(
	result: (T) -> Unit,
	error: ((Throwable) -> Unit)? = null,
	showDefaultToast: Boolean = true,
	serviceErrorResult: Boolean = false,
) {
	this.enqueue(object : Callback<T> {
		// Shared by both callbacks; once it is true, onFailure skips the default toast.
		var requestSuccess = false

		override fun onResponse(call: Call<T>, response: Response<T>) {
			response.body()?.apply {
				try {
					var field = javaClass.getDeclaredField("code")
					field.isAccessible = true
					// A missing field or a non-Int value throws here and lands in the catch.
					val code = field.get(this) as Int
					if (code == 200) {
						// Set before result runs, so if result throws, the catch still reports the
						// error but shows no default toast.
						requestSuccess = true
						result(this)
					} else {
						field = javaClass.getDeclaredField("msg")
						field.isAccessible = true
						val msg = field.get(this) as String
						when (code) {
							// These two codes never reach onFailure, so error is not called for
							// them.
							400, 401 -> if (serviceErrorResult) {
								result(this)
							} else {
								Toast.makeText(ApiService.application, msg, Toast.LENGTH_SHORT).show()
							}
							else -> {
								onFailure(call, Throwable("code:$code, msg:$msg"))
							}
						}
					}
				} catch (e: Throwable) {
					onFailure(call, e)
				}
			} ?: onFailure(call, Throwable("body is null"))
		}

		override fun onFailure(call: Call<T>, t: Throwable) {
			error?.invoke(t)
			if (showDefaultToast && !requestSuccess) {
				Toast.makeText(ApiService.application, defaultRequestErrorToast, Toast.LENGTH_SHORT)
						.show()
			}
			MobclickAgent.reportError(ApiService.application, t)
		}
	})
}

fun <T> Call<T>.enqueue(result: (Response<T>) -> Unit) {
	enqueue(result, null)
}

fun <T> Call<T>.enqueue(result: (Response<T>) -> Unit, error: ((Throwable) -> Unit)? = null) {
	this.enqueue(object : Callback<T> {
		override fun onResponse(call: Call<T>, response: Response<T>) {
			result(response)
		}

		override fun onFailure(call: Call<T>, t: Throwable) {
			error?.invoke(t)
			MobclickAgent.reportError(ApiService.application, t)
		}
	})
}
