/*
 * Holds app-wide task, reward and ad settings in one singleton object: fixed integer codes for
 * tasks and reward kinds, plus mutable values that callers may overwrite at run time. Each task
 * code from 0 to 10 is tied to a mutable activity id through paired when-blocks in setActivityId
 * and getActivityId. Per-task reward caps live in a private map. The remaining helpers turn
 * integer codes into ad enums, an ad code from AdManager, or display labels.
 */
package com.obvivik.account.utils

import android.content.Context
import com.obvivik.ad.AdManager
import com.obvivik.ad.AdProviderUtils
import com.obvivik.ad.AdShowType

object ProjectConfig {

    /**
     * Daily task codes start at 100, so they never clash with the 0-10 codes below. getTaskTypeStr
     * labels them, but getActivityId has no case for them and returns 0.
     */
    const val dailySignInTaskId = 100
    const val dailyVideoTaskId = 101
    const val dailyDownloadTaskId = 102
    const val dailyBindWechatTaskId = 103

    const val signInTaskId = 0
    const val slotMachineTaskId = 1
    const val redPocketRainTaskId = 2
    const val idiomTaskId = 3
    const val openBoxTaskId = 4
    const val offlineTaskId = 5
    const val luckGoldTaskId = 6
    const val turntableTaskId = 7
    const val luckStepTaskId = 8
    const val sportStepTaskId = 9
    const val prizeTurntableTaskId = 10

    const val turntablePrizeTypeGold = 0
    const val turntablePrizeTypeRedPocket = 1
    const val turntablePrizeTypeDownload = 2
    const val turntablePrizeTypeNotHave = 3
    const val turntablePrizeTypeTicket = 4

    const val normalReward = 1
    const val doubleReward = 2
    const val extraReward = 3
    const val addCount = 4

    var newUserReward = 2800.0
    var isShowAd = true
    var isShowTabPhone = true
    var postBuryShowAd = false
    /**
     * Activity ids default to the task code plus one, e.g. signInTaskId 0 -> 1 and
     * prizeTurntableTaskId 10 -> 11, until setActivityId replaces them.
     */
    var signInActivityId = 1
    var slotMachineActivityId = 2
    var redPocketRainActivityId = 3
    var idiomActivityId = 4
    var openBoxActivityId = 5
    var offlineActivityId = 6
    var luckGoldActivityId = 7
    var turntableActivityId = 8
    var luckStepActivityId = 9
    var sportStepActivityId = 10
    var prizeTurntableActivityId = 11
    var adRefreshTime = 0L
    var lastStepTime = 0L
    var channel = ""
    var remindDays = 7
    var remindToday = true

    /**
     * Reward caps keyed by task code; the map is created on first access through either accessor
     * below.
     */
    private val maxCountToRewardMaps by lazy {
        mutableMapOf<Int, Int>()
    }

    fun setToRewardMaxCount(taskType: Int, maxCount: Int) {
        maxCountToRewardMaps[taskType] = maxCount
    }

    fun getToRewardMaxCount(taskType: Int): Int {
        // -1 means no cap has been set for that task, e.g. getToRewardMaxCount(3) gives -1 until
        // setToRewardMaxCount(idiomTaskId, 5) runs, and 5 after it.
        return maxCountToRewardMaps[taskType] ?: -1
    }

    fun setActivityId(taskType: Int, activityId: Int) {
        // Codes outside 0-10, including the daily 100-103 codes, reach the empty else branch and
        // change nothing.
        when (taskType) {
            signInTaskId -> signInActivityId = activityId
            slotMachineTaskId -> slotMachineActivityId = activityId
            redPocketRainTaskId -> redPocketRainActivityId = activityId
            idiomTaskId -> idiomActivityId = activityId
            openBoxTaskId -> openBoxActivityId = activityId
            offlineTaskId -> offlineActivityId = activityId
            luckGoldTaskId -> luckGoldActivityId = activityId
            turntableTaskId -> turntableActivityId = activityId
            luckStepTaskId -> luckStepActivityId = activityId
            sportStepTaskId -> sportStepActivityId = activityId
            prizeTurntableTaskId -> prizeTurntableActivityId = activityId
            else -> {}
        }
    }

    fun getActivityId(taskType: Int): Int {
        return when (taskType) {
            signInTaskId -> signInActivityId
            slotMachineTaskId -> slotMachineActivityId
            redPocketRainTaskId -> redPocketRainActivityId
            idiomTaskId -> idiomActivityId
            openBoxTaskId -> openBoxActivityId
            offlineTaskId -> offlineActivityId
            luckGoldTaskId -> luckGoldActivityId
            turntableTaskId -> turntableActivityId
            luckStepTaskId -> luckStepActivityId
            sportStepTaskId -> sportStepActivityId
            prizeTurntableTaskId -> prizeTurntableActivityId
            else -> 0
        }
    }

    private fun getAdShowTypeEnum(adType: Int): AdShowType {
        // Maps the integer ad type code to AdShowType; any value other than 0, 1, 2, 4 or 5
        // becomes AD_NONE_TYPE.
        return when (adType) {
            0 -> AdShowType.AD_NATIVE_SIMPLE_TYPE
            1 -> AdShowType.AD_BANNER_TYPE
            2 -> AdShowType.AD_INTER_TYPE
            4 -> AdShowType.AD_SPLASH_TYPE
            5 -> AdShowType.AD_REWARD_TYPE
            else -> AdShowType.AD_NONE_TYPE
        }
    }

    fun getAdCode(context: Context, platformCode: Int, adType: Int, taskType: Int?): String {
        // Both integer codes are converted to enums before delegating, so AdManager only receives
        // enum values; taskType is passed through unchanged, null included.
        return AdManager.getAdCode(
            context,
            AdProviderUtils.getAdProviderEnum(platformCode),
            getAdShowTypeEnum(adType),
            taskType
        )
    }

    fun getRewardTypeStr(rewardType: Int): String {
        // Codes outside normalReward..addCount (1-4) give an empty string, so callers get no label
        // rather than an exception.
        return when (rewardType) {
            normalReward -> "普通"
            doubleReward -> "翻倍"
            extraReward -> "额外"
            addCount -> "增加次数"
            else -> ""
        }
    }

    fun getTaskTypeStr(taskType: Int): String {
        // Covers both the 0-10 task codes and the daily 100-103 codes; any other value gives an
        // empty string.
        return when (taskType) {
            signInTaskId -> "签到"
            slotMachineTaskId -> "抽奖"
            redPocketRainTaskId -> "红包雨"
            idiomTaskId -> "答题"
            openBoxTaskId -> "开宝箱"
            offlineTaskId -> "离线收益"
            luckGoldTaskId -> "幸运金币"
            turntableTaskId -> "大转盘"
            luckStepTaskId -> "幸运步数"
            sportStepTaskId -> "运动步数"
            prizeTurntableTaskId -> "实物抽奖"
            dailySignInTaskId -> "签到提醒"
            dailyVideoTaskId -> "看福利视频"
            dailyDownloadTaskId -> "下载应用"
            dailyBindWechatTaskId -> "绑定微信"
            else -> ""
        }
    }
}
