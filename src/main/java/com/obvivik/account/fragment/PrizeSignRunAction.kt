/*
 * Runs a sign-in prize flow when invoked: it marks the fragment's model as playing a sign-in
 * reward, always shows a reward ad first, and on ad close opens a dialog chosen by the prize id.
 * The dialog can set the double type on the shared request bean, which is sent only when the
 * dialog closes, and then the sign-in and account info are reloaded.
 */
package com.obvivik.account.fragment

import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.SignInBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig

class PrizeSignRunAction(private val activity: FragmentActivity, private val fragment: TabFourthFragment, private val prizesBean: SignInBean.DataBean.PrizesBean): () -> Unit {
    override fun invoke() {
        fragment.model.isPlaySignInReward = true
        val bean = SaveRewardRequestBean(activity, ProjectConfig.normalReward, ProjectConfig.signInTaskId)
        ProjectAdUtils.showRewardAd(activity, DialogEventBean(bean).setAdCloseResult {
            // Prize id 1 shows the sign-in dialog with the reward count; any other id shows the
            // prize dialog with the prize icon and title.
            if (prizesBean.prizeId == 1) {
                DialogUtils.showSignInDialog(fragment, prizesBean.rewardCount, DialogEventBean(bean).setAdRewardResult { _, doubleType ->
                    bean.doubleType = doubleType
                }.setDialogCloseResult {
                    ApiService.api.saveReward(bean).result {
                        fragment.getSignInInfo()
                        fragment.getAccountInfo()
                    }
                })
            } else {
                DialogUtils.showGetPrizeDialog(fragment, prizesBean.icon, prizesBean.prizeTitle, DialogEventBean(bean).setAdRewardResult { _, doubleType ->
                    bean.doubleType = doubleType
                }.setDialogCloseResult {
                    ApiService.api.saveReward(bean).result {
                        fragment.getSignInInfo()
                        fragment.getAccountInfo()
                    }
                })
            }
        })
    }
}
