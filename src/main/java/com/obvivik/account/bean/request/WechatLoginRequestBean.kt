/*
 * Carries a WeChat login code and OAID together with device, build, channel and identifier
 * details, which are filled in from the given context when the request is created.
 */
package com.obvivik.account.bean.request

import android.content.Context
import android.os.Build
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.core.extension.md5
import com.ut.device.UTDevice

/**
 * The context field is marked transient, so serializers that skip transient fields leave it out.
 * Defaults are computed once per instance, and umid holds the UTDID after the md5 extension is
 * applied.
 */
data class WechatLoginRequestBean(
    @Transient val context: Context,
    val code: String,
    val oaid: String,
    val model: String = Build.MODEL,
    val brand: String = Build.BRAND,
    val sdk: Int = Build.VERSION.SDK_INT,
    val packageName: String = context.packageName,
    val imei: String = ProjectAdUtils.getImei(context),
    val channel: String = ProjectAdUtils.getChannel(context),
    val androidId: String = ProjectAdUtils.getAndroidId(context),
    val umid: String = UTDevice.getUtdid(context).md5(),
)
