/*
 * Fills the prize dialog's view when the host dialog calls invoke with its activity, fragment and
 * root view. It plays a sound, loads the image and text, spins the light background, shows a
 * banner ad and wires the close button. rootView must inflate the DialogGetPrizeBinding layout.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogGetPrizeBinding
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.load
import com.obvivik.core.extension.setMargins

class GetPrizeDialogContent(
    private val context: Any,
    private val img: Any,
    private val text: String,
    private val bean: DialogEventBean
) : ((FragmentActivity, DialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View) {
        // Leaves 30 dp of bottom margin under the content, as NotEnoughDialogContent does.
        rootView.setMargins(bottom = getDpUnit(30))
        DialogGetPrizeBinding.bind(rootView).run {
            // The sound uses the activity resolved from the stored context, not the activity
            // argument.
            DialogUtils.playGetPrizeSound(DialogUtils.getActivity(context))
            ivImage.load(img)
            tvText.text = text
            ProjectUtils.addRotateAnimation(ivBgLight)
            ProjectAdUtils.showDialogBannerAd(activity, rlAd, bean)
            DialogUtils.setDialogCloseListener(ivClose, bean, dialogFragment)
        }
    }
}
