/*
 * Copies the double flag from a reward-ad callback onto the given request bean, so it is sent when
 * that request is saved.
 */
package com.obvivik.account.fragment

import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.ad.BaseAdEventBean

class PostAnswerDoubleCallback(
    private val saveBean: SaveRewardRequestBean
) : (BaseAdEventBean, Boolean) -> Unit {
    override fun invoke(ad: BaseAdEventBean, double: Boolean) {
        saveBean.doubleType = double
    }
}
