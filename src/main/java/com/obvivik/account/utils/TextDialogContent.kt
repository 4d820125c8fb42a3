/*
 * Fills a plain text dialog: it sets the message, shows a banner ad in the ad container, and hands
 * the close icon, bean and dialog to DialogUtils.setDialogCloseListener.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogTextBinding
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.setMargins

internal class TextDialogContent(
    private val text: String,
    private val bean: DialogEventBean
) : (FragmentActivity, DialogFragment, View) -> Unit
{
    override fun invoke(activity: FragmentActivity, dialog: DialogFragment, view: View)
    {
        // Adds a 30 dp bottom margin to the dialog's root view before binding.
        view.setMargins(bottom = getDpUnit(30))
        DialogTextBinding.bind(view).apply {
            tvText.text = text
            ProjectAdUtils.showDialogBannerAd(activity, rlAd, bean)
            DialogUtils.setDialogCloseListener(ivClose, bean, dialog)
        }
    }
}
