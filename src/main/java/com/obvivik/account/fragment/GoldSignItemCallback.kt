/*
 * Handles the close of a sign-in reward ad. If the ad reports that its reward succeeded, it posts
 * the given save request and then reloads the sign-in info and the account balance.
 */
package com.obvivik.account.fragment

import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.ad.BaseAdEventBean

class GoldSignItemCallback(private val fragment: TabFourthFragment, private val saveBean: SaveRewardRequestBean) : (BaseAdEventBean) -> Unit {
    override fun invoke(bean: BaseAdEventBean) {
        if (!bean.isAdRewardSucceed) return
        ApiService.api.saveReward(saveBean).result {
            fragment.getSignInInfo()
            fragment.getAccountInfo()
        }
    }
}
