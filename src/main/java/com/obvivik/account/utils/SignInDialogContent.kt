/*
 * Builds the sign-in reward dialog. It plays a prize sound, records the gold on the bean's saved
 * state, shows the amount with a banner ad, and offers a reward ad to double it. The double button
 * wraps a copy of the bean, so the ad flow reports on its own bean. The reward result is copied
 * back to the original bean before it notifies close and dismisses.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogSignInBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.setMargins

internal class SignInDialogContent(
    private val context: Any,
    private val bean: DialogEventBean,
    private val gold: Double
) : (FragmentActivity, DialogFragment, View) -> Unit
{
    override fun invoke(activity: FragmentActivity, dialog: DialogFragment, view: View)
    {
        view.setMargins(bottom = getDpUnit(30))
        DialogSignInBinding.bind(view).apply {
            DialogUtils.playGetPrizeSound(DialogUtils.getActivity(context))

            // Gold is truncated, not rounded: 12.9 becomes 12 here and in both labels below.
            // Nothing is recorded when saveBean is null.
            bean.saveBean?.reward = gold.toInt()

            ProjectUtils.addRotateAnimation(ivBgLight)
            tvGetGold.text = "恭喜你获得${gold.toInt()}金币"
            tvGetMoney.text = "(${gold.toInt()}金币≈${UserInfo.getMoney(gold.toInt())}元现金红包)"

            ProjectAdUtils.showDialogBannerAd(activity, rlAd, bean)
            DialogUtils.setDialogCloseListener(tvCancel, bean, dialog)

            // Watching the reward ad closes this dialog and carries the reward result back to the original bean
            btGetDouble.setNoDoubleClickListener {
                val newBean = DialogEventBean(bean)
                    .setAdCloseResult {
                        bean.isAdRewardSucceed = it.isAdRewardSucceed
                        bean.notifyDialogCloseEvent()
                        dialog.dismiss()
                    }
                ProjectAdUtils.showRewardAd(activity, newBean)
            }
            ProjectUtils.addScaleAnimation(btGetDouble, dialog.lifecycle)
        }
    }
}
