package com.obvivik.account.bean.request

import android.content.Context
import com.obvivik.account.utils.UserInfo

/**
 * Body of the calls that only name the user. Defaults are read once, at construction.
 */
data class BasicRequestBean(
    @Transient val context: Context,
    val userId: String = UserInfo.userId,
    val packageName: String = context.packageName,
)
