package com.obvivik.account.bean.request

import android.content.Context
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.UserInfo

/**
 * Body of getInfo and getReward, which the server answers by taskType. type is the reward type,
 * 1 at every call. Defaults are read once, at construction.
 */
data class ExerciseRequestBean(
    @Transient val context: Context,
    val taskType: Int,
    val type: Int,
    val activityId: Int = ProjectConfig.getActivityId(taskType),
    val userId: String = UserInfo.userId,
    val packageName: String = context.packageName,
)
