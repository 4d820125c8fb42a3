/*
 * Runs a sign-in reward flow when invoked: it marks the fragment's model as playing a sign-in
 * reward, then chains a reward ad, the reward save request and the sign-in dialog through
 * callbacks, and ends by reloading the fragment's sign-in and account info.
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

class GoldSignRunAction(private val activity: FragmentActivity, private val fragment: TabFourthFragment, private val watchReward: Boolean, private val prizesBean: SignInBean.DataBean.PrizesBean): () -> Unit {
    override fun invoke() {
        fragment.model.isPlaySignInReward = true
        // With watchReward the ad plays first and the reward is saved before the dialog opens, so
        // closing the dialog only refreshes the fragment.
        if (watchReward) {
            val bean = SaveRewardRequestBean(activity, ProjectConfig.normalReward, ProjectConfig.signInTaskId)
            ProjectAdUtils.showRewardAd(activity, DialogEventBean(bean).setAdCloseResult {
                ApiService.api.saveReward(bean).result {
                    DialogUtils.showSignInDialog(fragment, prizesBean.rewardCount, DialogEventBean(bean).setAdRewardResult { _, doubleType ->
                        bean.doubleType = doubleType
                    }.setDialogCloseResult {
                        fragment.getSignInInfo()
                        fragment.getAccountInfo()
                    })
                }
            })
        } else {
            val bean = SaveRewardRequestBean(activity, ProjectConfig.normalReward, ProjectConfig.signInTaskId)
            // With no ad, the dialog's ad-reward callback can set doubleType on the shared bean
            // before the close handler sends that bean in saveReward.
            DialogUtils.showSignInDialog(fragment, prizesBean.rewardCount, DialogEventBean(bean).setAdRewardResult { _, doubleType ->
                bean.doubleType = doubleType
            }.setDialogCloseResult {
                ApiService.api.saveReward(bean).result {
                    fragment.getSignInInfo()
                    fragment.getAccountInfo()
                }
            })
        }
    }
}
