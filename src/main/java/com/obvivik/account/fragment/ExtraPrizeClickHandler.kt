/*
 * Handles a tap on an additional reward by showing a reward ad, then a prize or gold dialog, then
 * saving the reward and reloading the fragment. The tap only acts when the fragment's
 * clickPrizeIndex equals the reward's continuity. When the ad closes, prizeId decides which dialog
 * appears. Closing that dialog posts the request through saveReward, and its result callback calls
 * getData(false). One SaveRewardRequestBean is shared by every nested callback, so a double flag
 * set in the prize dialog is carried by the request that gets saved.
 */
package com.obvivik.account.fragment

import android.view.View
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.IdiomBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.DialogUtils
import com.obvivik.account.utils.ProjectConfig

class ExtraPrizeClickHandler(
    private val fragment: TabThirdFragment,
    private val reward: IdiomBean.Data.AdditionalReward
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Taps on any other reward are ignored; for example, with clickPrizeIndex 3, only the
        // reward whose continuity is 3 reacts.
        if (fragment.clickPrizeIndex == reward.continuity) {
            val saveBean =
                SaveRewardRequestBean(fragment.context!!, ProjectConfig.extraReward, ProjectConfig.idiomTaskId, reward.rewardCount.toInt())
            ProjectAdUtils.showRewardAd(
                fragment.activity!!,
                DialogEventBean(saveBean)
                    .setAdCloseResult {
                        // Cleared before any dialog opens, so the same reward stops matching the
                        // check above.
                        fragment.clickPrizeIndex = -1
                        // A prizeId of 1 leads to the gold dialog; any other value leads to the
                        // prize dialog with the reward's icon and title.
                        if (reward.prizeId != 1) {
                            DialogUtils.showGetPrizeDialog(
                                fragment,
                                reward.icon,
                                reward.title,
                                DialogEventBean(saveBean)
                                    .setAdRewardResult { _, double -> saveBean.doubleType = double }
                                    .setDialogCloseResult {
                                        // Runs only after the dialog closes, so doubleType already
                                        // holds whatever the ad reward callback set.
                                        ApiService.api.saveReward(saveBean).result {
                                            fragment.getData(false)
                                        }
                                    }
                            )
                        } else {
                            // No ad reward callback is attached here, so doubleType keeps the
                            // value the bean was built with.
                            DialogUtils.showGetGoldDialog(
                                fragment,
                                reward.rewardCount.toInt(),
                                DialogEventBean(saveBean)
                                    .setDialogCloseResult {
                                        ApiService.api.saveReward(saveBean).result {
                                            fragment.getData(false)
                                        }
                                    },
                                false
                            )
                        }
                    }
            )
        }
    }
}
