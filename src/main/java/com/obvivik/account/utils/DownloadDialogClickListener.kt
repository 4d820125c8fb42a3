/*
 * Runs when a download dialog is clicked: it shows a rewarded ad, then copies the ad's reward
 * result onto the original bean, sends the click event and dismisses the dialog.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils

internal class DownloadDialogClickListener(
    private val bean: DialogEventBean,
    private val dialogFragment: DialogFragment,
    private val activity: FragmentActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The ad gets a copy of the bean, so only this close callback writes the reward result
        // back to the caller's bean.
        val newBean =
            DialogEventBean(bean).setAdCloseResult {
                bean.isAdRewardSucceed = it.isAdRewardSucceed
                bean.notifyDialogClickEvent()
                dialogFragment.dismiss()
            }
        ProjectAdUtils.showRewardAd(activity, newBean)
    }
}
