/*
 * Sign-in reward dialog with no doubling offer. It plays the prize sound, records the truncated
 * gold on the bean's saved state, and shows the amount and a banner ad. Its double button becomes
 * a plain confirm that notifies close and then dismisses.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogSignInNoadBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.setMargins

internal class SignInNoAdDialogContent(
    private val context: Any,
    private val bean: DialogEventBean,
    private val gold: Double
) : (FragmentActivity, DialogFragment, View) -> Unit
{
    override fun invoke(activity: FragmentActivity, dialog: DialogFragment, view: View)
    {
        view.setMargins(bottom = getDpUnit(30))
        DialogSignInNoadBinding.bind(view).apply {
            DialogUtils.playGetPrizeSound(DialogUtils.getActivity(context))

            bean.saveBean?.reward = gold.toInt()

            tvGetGold.text = "恭喜你获得${gold.toInt()}金币"

            ProjectAdUtils.showDialogBannerAd(activity, rlAd, bean)
            // The layout's double button is relabelled as a confirm button. The cancel view is
            // made INVISIBLE rather than GONE, so it still takes up its space in the layout.
            btGetDouble.text = "确定"
            tvCancel.visibility = View.INVISIBLE

            btGetDouble.setNoDoubleClickListener {
                bean.notifyDialogCloseEvent()
                dialog.dismiss()
            }
        }
    }
}
