/*
 * Handles a click when the big turntable lacks resources. Each click shows a rewarded ad with a
 * copied bean. When the ad closes, the reward result is copied to the original bean, a close event
 * is reported and the held dialog is dismissed.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils

/**
 * 大转盘的资源不足点击
 */
class PrizeTurntableCountNotEnoughClick(
    private val bean: DialogEventBean,
    private val dialogFragment: DialogFragment,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val newBean = DialogEventBean(bean)
            .setAdCloseResult { result ->
                bean.isAdRewardSucceed = result.isAdRewardSucceed
                bean.notifyDialogCloseEvent()
                dialogFragment.dismiss()
            }
        ProjectAdUtils.showRewardAd(activity, newBean)
    }
}
