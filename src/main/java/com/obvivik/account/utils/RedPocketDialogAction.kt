/*
 * Shows the red pocket dialog with the gold sound and a pulsing open icon. Tapping the icon plays
 * a reward ad. When the ad closes, its reward outcome goes onto bean, bean is notified and the
 * dialog is dismissed.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogRedPocketBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

internal class RedPocketDialogAction(
    private val context: Any,
    private val bean: DialogEventBean
) : Function3<FragmentActivity, DialogFragment, View, Unit> {

    override fun invoke(
        activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View
    ) {
        val binding = DialogRedPocketBinding.bind(rootView)
        DialogUtils.playGetGoldSound(DialogUtils.getActivity(context))
        // The dialog's lifecycle is passed with the view, so the animation is tied to this dialog
        // rather than the activity.
        ProjectUtils.addScaleAnimation(binding.ivOpen, dialogFragment.lifecycle)
        binding.ivOpen.setNoDoubleClickListener {
            val closeBean = DialogEventBean(bean).setAdCloseResult {
                // Set before notifying, so whoever handles the close event reads this ad's
                // outcome.
                bean.isAdRewardSucceed = it.isAdRewardSucceed
                bean.notifyDialogCloseEvent()
                dialogFragment.dismiss()
            }
            ProjectAdUtils.showRewardAd(activity, closeBean)
        }
    }
}
