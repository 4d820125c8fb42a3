/*
 * Collects the fields of a reward-saving request, filling most of them at construction from the
 * context, the current user, the ad setup and the project config, then turns them into JSON or a
 * map. Defaults are evaluated in parameter order, so activityId and platformCode already exist
 * when adCode and description read them.
 */
package com.obvivik.account.bean.request

import android.content.Context
import com.google.gson.Gson
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.UserInfo
import com.obvivik.ad.AdManager
import com.obvivik.ad.AdShowType

data class SaveRewardRequestBean(
    @Transient val context: Context,
    var type: Int,
    var taskType: Int,
    var reward: Int = 0,
    var clicked: Boolean = false,
    var surefire: Boolean = false,
    var doubled: Boolean = false,
    var first: Boolean = false,
    var adType: Int = AdShowType.AD_NONE_TYPE.type,
    var activityId: Int = ProjectConfig.getActivityId(taskType),
    val packageName: String = context.packageName,
    val channel: String = ProjectAdUtils.getChannel(context),
    val userId: String = UserInfo.userId,
    val oaid: String = ProjectAdUtils.oaid,
    val imei: String = ProjectAdUtils.getImei(context),
    val androidId: String = ProjectAdUtils.getAndroidId(context),
    val platformCode: Int = AdManager.getUseProvider().adProvider.type,
    var adCode: String = ProjectConfig.getAdCode(context, platformCode, adType, taskType),
    var description: String = "${ProjectConfig.getTaskTypeStr(taskType)}_${ProjectConfig.getRewardTypeStr(type)}_活动${activityId}"
) {

    // Only switches to the doubled reward type; false leaves the bean unchanged.
    var doubleType: Boolean
        get() = doubled
        set(isDouble) {
            if (isDouble) {
                doubled = true
                // description keeps the reward-type text from construction even after this change
                // to type.
                type = ProjectConfig.doubleReward
            }
        }

    companion object {

        fun SaveRewardRequestBean.getExtraString(): String {
            // Serializes every non-transient property, including doubled, first and platformCode.
            return Gson().toJson(this)
        }

        fun SaveRewardRequestBean.getExtraMap(): Map<String, Any> {
            // Unlike the JSON form, this map leaves out doubled, first and platformCode.
            val map = mutableMapOf<String, Any>()
            map["type"] = type
            map["taskType"] = taskType
            map["reward"] = reward
            map["clicked"] = clicked
            map["surefire"] = surefire
            map["adType"] = adType
            map["activityId"] = activityId
            map["packageName"] = packageName
            map["channel"] = channel
            map["userId"] = userId
            map["oaid"] = oaid
            map["imei"] = imei
            map["androidId"] = androidId
            map["adCode"] = adCode
            map["description"] = description
            return map
        }
    }

}
