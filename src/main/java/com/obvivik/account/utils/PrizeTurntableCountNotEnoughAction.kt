package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogPrizeTurntableCountNotEnoughBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * Binds the count-not-enough dialog. It passes its bean, the dialog and the activity to the get-more
 * listener, and the close icon reports through the same bean.
 */
internal class PrizeTurntableCountNotEnoughAction(
    val count: Int, val bean: DialogEventBean
) : Function3<FragmentActivity, DialogFragment, View, Unit> {

    override fun invoke(
        activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View
    ) {
        val binding = DialogPrizeTurntableCountNotEnoughBinding.bind(rootView)
        binding.tvCount.text = count.toString()
        // The banner is only requested when ads are enabled in the project config.
        if (ProjectConfig.isShowAd) {
            ProjectAdUtils.showDialogBannerAd(activity, binding.rlAd, bean)
        }
        binding.ivGetMore.setNoDoubleClickListener(
            PrizeTurntableCountNotEnoughClick(
                bean, dialogFragment, activity
            )
        )
        DialogUtils.setDialogCloseListener(binding.ivClose, bean, dialogFragment)
    }
}
