package com.obvivik.account.fragment

import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result

class GoldSignItemCallback(private val outer: GoldSignInnerLambda) : (DialogEventBean) -> Unit {
    override fun invoke(it: DialogEventBean) {
        // Nothing is saved unless the ad granted its reward.
        if (!it.isAdRewardSucceed) return
        ApiService.api.saveReward(outer.outer.saveBean).result {
            // These refreshes run only after the save call succeeds.
            outer.outer.outer.outer.getSignInInfo()
            outer.outer.outer.outer.getAccountInfo()
        }
    }
}
