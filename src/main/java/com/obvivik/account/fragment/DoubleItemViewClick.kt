/*
 * Turns a click into a reward ad for the doubled sign-in reward, then saves that reward once the
 * ad closes. The click needs the fragment to be attached to an activity, and the ad starts only
 * inside the checkOldLogin block.
 */
package com.obvivik.account.fragment

import android.view.View
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils

class DoubleItemViewClick(private val fragment: TabFourthFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context=fragment.activity
        // A detached fragment returns a null activity, so the click is ignored.
        if (context==null)return
        // 双倍广告
        ProjectUtils.checkOldLogin(context) {
            val actionType = ProjectConfig.doubleReward
            // doubled with type 2 marks this save as the doubled reward. The task type is
            // fixed at 0.
            val saveBean = SaveRewardRequestBean(
                context = context,
                type = actionType,
                taskType = ProjectConfig.signInTaskId,
                doubled = true
            )
            // GoldSignItemCallback gets the same saveBean as the ad event, so the request it saves
            // is the one tied to this ad.
            ProjectAdUtils.showRewardAd(context, DialogEventBean(saveBean).setAdCloseResult(GoldSignItemCallback(fragment, saveBean)))
        }
    }

}
