package com.obvivik.account.bean.request

import android.content.Context
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.core.extension.md5
import com.ut.device.UTDevice

/**
 * Only context and oaid are passed. userId is "0" until the first answer stores one, so the
 * device ids let the server find or create the user. Defaults are read once, at construction.
 */
data class AdCodeRequestBean(
    @Transient val context: Context,
    val oaid: String,
    val userId: String = UserInfo.userId,
    val packageName: String = context.packageName,
    val channel: String = ProjectAdUtils.getChannel(context),
    val imei: String = ProjectAdUtils.getImei(context),
    val androidId: String = ProjectAdUtils.getAndroidId(context),
    val umid: String = UTDevice.getUtdid(context).md5(),
)
