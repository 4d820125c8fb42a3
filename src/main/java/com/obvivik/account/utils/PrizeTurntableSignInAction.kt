/*
 * Fills the sign-in prize dialog and plays the prize sound for the activity resolved from context.
 * It loads the image, spins the background light and adds a banner ad when ads are enabled. Only
 * the close icon gets a listener here, reporting through bean.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogPrizeTurntableSignInBinding
import com.obvivik.core.extension.load

internal class PrizeTurntableSignInAction(
    private val context: Any,
    private val image: Any,
    private val count: Int,
    private val bean: DialogEventBean
) : Function3<FragmentActivity, DialogFragment, View, Unit> {

    override fun invoke(
        activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View
    ) {
        val binding = DialogPrizeTurntableSignInBinding.bind(rootView)
        DialogUtils.playGetPrizeSound(DialogUtils.getActivity(context))
        binding.ivImage.load(image)
        // A count of 5 shows as "+5".
        binding.tvCount.text = "+$count"
        ProjectUtils.addRotateAnimation(binding.ivBgLight)
        if (ProjectConfig.isShowAd) {
            ProjectAdUtils.showDialogBannerAd(activity, binding.rlAd, bean)
        }
        DialogUtils.setDialogCloseListener(binding.ivClose, bean, dialogFragment)
    }
}
