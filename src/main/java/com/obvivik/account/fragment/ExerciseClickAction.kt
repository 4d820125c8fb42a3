/*
 * Handles a tap on a daily-exercise row. It shows a reward ad and, when the ad reports that its
 * reward succeeded, saves the reward, shows the gold dialog and reloads the list and the balance.
 * The row's task type picks the branch: the sign-in task goes through addCalendarRemind first, the
 * WeChat binding task goes through checkLogin, and the video task starts the ad at once. All three
 * branches share one request built from the row.
 */
package com.obvivik.account.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.DailyExerciseBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils

/**
 * The row is captured when the action is built, so the saved task type, id and reward are the
 * values the row held at that time.
 */
class ExerciseClickAction(
    private val fragment: TabFourthFragment,
    private val activity: FragmentActivity,
    private val data: DailyExerciseBean.DataBean
) : () -> Unit {
    override fun invoke() {
        val context: Context = activity
        val taskType=data.taskType
        val id=data.id
        val reward=data.reward
        // One request serves both the ad event and the save call, so the saved reward matches the
        // watched ad. The row's reward value is sent as reward.
        val saveBean=SaveRewardRequestBean(
            context = context,
            type = ProjectConfig.extraReward,
            taskType = taskType,
            activityId = id,
            reward = reward
        )
        // A task type that matches none of the three branches ends the tap with no ad and no
        // request.
        when (taskType) {
            ProjectConfig.dailySignInTaskId->{
                // The ad starts only from the block passed to addCalendarRemind.
                fragment.model.addCalendarRemind(context) {
                    ProjectAdUtils.showRewardAd(
                        activity, DialogEventBean(saveBean)
                            .setAdCloseResult { bean ->
                                if (bean.isAdRewardSucceed)
                                    // When isAdRewardSucceed is false, the save, the dialog and
                                    // both reloads are all skipped.
                                    ApiService.api.saveReward(saveBean).result { // 加金币
                                        // The dialog shows the row's own reward value, not an
                                        // amount taken from the server reply.
                                        DialogUtils.showGetGoldDialog(
                                            fragment,
                                            reward,
                                            bean as DialogEventBean,
                                            false
                                        )
                                        // Both reloads sit inside the save's result block, so they
                                        // are sent only after the save has answered.
                                        fragment.getDailyExercise() // 刷新每日一做列表
                                        fragment.getAccountInfo() // 刷新用户金币余额
                                    }
                            },
                    )
                }
            }
            // The video task has no check before the ad.
            ProjectConfig.dailyVideoTaskId->{
                ProjectAdUtils.showRewardAd(
                    activity,
                    DialogEventBean(saveBean)
                        .setAdCloseResult{ bean->
                            if (bean.isAdRewardSucceed)
                                ApiService.api.saveReward(saveBean).result { // 加金币
                                    DialogUtils.showGetGoldDialog(
                                        fragment,
                                        reward,
                                        bean as DialogEventBean,
                                        false
                                    )
                                    fragment.getDailyExercise() // 刷新每日一做列表
                                    fragment.getAccountInfo() // 刷新用户金币余额
                                }
                        }
                )
            }
            ProjectConfig.dailyBindWechatTaskId->{
                // This task's ad starts only inside the checkLogin block.
                ProjectUtils.checkLogin(context) {
                    ProjectAdUtils.showRewardAd(activity, DialogEventBean(saveBean).setAdCloseResult { bean ->
                        if (bean.isAdRewardSucceed) {
                            ApiService.api.saveReward(saveBean).result {
                                DialogUtils.showGetGoldDialog(
                                    fragment,
                                    reward,
                                    bean as DialogEventBean,
                                    false
                                )
                                fragment.getDailyExercise() // 刷新每日一做列表
                                fragment.getAccountInfo() // 刷新用户金币余额
                            }
                        }
                    })
                }
            }
        }
    }
}
