/*
 * Initialises app-wide services at process start: the API service's application reference, stored
 * user info and three ad providers first, then analytics with push and crash reporting, each
 * inside tryCatchLog so a failure in one is logged without stopping startup.
 */
package com.obvivik.account.base

import android.app.Application
import android.util.Log
import com.obvivik.account.activity.UmengPushRegisterCallback
import com.obvivik.account.service.ApiService
import com.obvivik.account.utils.Constant
import com.obvivik.account.utils.UserInfo
import com.obvivik.ad.AdManager
import com.obvivik.ad.BqtAdProvider
import com.obvivik.ad.CsjAdProvider
import com.obvivik.ad.GdtAdProvider
import com.tencent.bugly.Bugly
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ApiService.application = this
        UserInfo.init(this)

        //广告平台，默认广告码由开屏页按渠道设置
        AdManager.init(
            this,
            CsjAdProvider(Constant.CSJ_APPID, false, mutableMapOf()),
            GdtAdProvider(Constant.GDT_APPID, false, mutableMapOf()),
            BqtAdProvider(Constant.BQT_APPID, false, mutableMapOf())
        )

        //友盟统计和推送，appkey和渠道取自manifest
        tryCatchLog {
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, Constant.UMENG_MESSAGE_SECRET)
            PushAgent.getInstance(this).register(UmengPushRegisterCallback())
        }

        //Bugly崩溃上报和应用升级
        tryCatchLog {
            // Runs in its own tryCatchLog, so a failure in the push setup above does not skip
            // crash reporting.
            Bugly.init(this, Constant.BUGLY_APPID, false)
        }
    }

    companion object {
        private const val TAG = "MainApplication"

        @JvmStatic
        fun tryCatchLog(block: () -> Unit) {
            // Passes an empty handler, so errors are only logged.
            tryCatchLog(block) {}
        }

        /**
         * 执行block，出错时打印日志并回调onError
         */
        @JvmStatic
        fun tryCatchLog(block: () -> Unit, onError: (Throwable) -> Unit) {
            try {
                block()
            } catch (e: Throwable) {
                // Catches Throwable, so Errors thrown by an SDK init are swallowed too after
                // logging.
                Log.e(TAG, e.message, e)
                onError(e)
            }
        }
    }
}
