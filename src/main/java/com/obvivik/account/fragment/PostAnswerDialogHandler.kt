/*
 * Runs when the answer-result dialog closes: it posts the shared reward request and refreshes the
 * fragment.
 */
package com.obvivik.account.fragment

import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result

class PostAnswerDialogHandler(
    private val fragment: TabThirdFragment,
    private val saveBean: SaveRewardRequestBean,
    private val notify: (() -> Unit)?
) : (DialogEventBean) -> Unit {
    override fun invoke(dialog: DialogEventBean) {
        // The first lambda also calls the optional notify and shows the user's gold; the second
        // lambda only reloads data.
        ApiService.api.saveReward(saveBean).result(
            {
                notify?.invoke()
                fragment.getData(false)
                fragment.showUserGold(true)
            },
            { fragment.getData(false) }
        )
    }
}
