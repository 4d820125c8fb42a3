/*
 * Receives the Umeng push registration result and only logs it: the device token on success, or
 * the code and message on failure.
 */
package com.obvivik.account.activity

import com.obvivik.core.extension.dLog
import com.umeng.message.IUmengRegisterCallback

class UmengPushRegisterCallback :IUmengRegisterCallback {
    override fun onSuccess(deviceToken: String) {
        dLog("onSuccess => $deviceToken")
    }

    override fun onFailure(code: String, msg: String) {
        dLog("onFailure => $code ---- $msg")
    }

}
