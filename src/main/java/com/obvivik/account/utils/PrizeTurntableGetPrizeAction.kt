/*
 * Fills the prize dialog from its constructor values and can offer one doubling of the prize. When
 * showDouble is set, the get-more icon plays a reward ad. When that ad closes, this dialog is
 * dismissed and a second prize dialog opens with the count doubled and showDouble false, so it
 * cannot double again. Closing that second dialog reports back through the original bean. Without
 * showDouble the get-more icon is hidden.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogPrizeTurntableGetPrizeBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.load

internal class PrizeTurntableGetPrizeAction(
    private val context: Any,
    private val image: Any,
    private val title: String,
    private val count: Int,
    private val current: Double,
    private val total: Double,
    private val bean: DialogEventBean,
    private val showDouble: Boolean
) : Function3<FragmentActivity, DialogFragment, View, Unit> {

    override fun invoke(
        activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View
    ) {
        val binding = DialogPrizeTurntableGetPrizeBinding.bind(rootView)
        DialogUtils.playGetPrizeSound(DialogUtils.getActivity(context))
        binding.ivImage.load(image)
        binding.tvTitle.text = title
        binding.tvCount.text = "+$count"
        // The count is added before truncating, e.g. current 3.7, count 2, total 10.0 gives
        // "5/10".
        binding.tvProgressCount.text =
            "${(current + count).toInt()}/${total.toInt()}"
        // max goes first, as progress is clamped to the max it meets (100 by default).
        binding.progress.max = total.toInt()
        binding.progress.progress = current.toInt() + count
        ProjectUtils.addRotateAnimation(binding.ivBgLight)
        if (ProjectConfig.isShowAd) {
            ProjectAdUtils.showDialogBannerAd(activity, binding.rlAd, bean)
        }
        if (showDouble) {
            binding.ivGetMore.setNoDoubleClickListener {
                // The outer bean handles only the ad's close, not this dialog's close.
                val closeBean = DialogEventBean(bean).setAdCloseResult {
                    dialogFragment.dismiss()
                    // The doubled prize dialog reports its close result back through the original bean
                    val newBean = DialogEventBean(bean).setDialogCloseResult {
                        bean.isAdRewardSucceed = it.isAdRewardSucceed
                        bean.notifyDialogCloseEvent()
                        dialogFragment.dismiss()
                    }
                    // Carries the reward ad's outcome into the bean handed to the doubled dialog.
                    newBean.isAdRewardSucceed = it.isAdRewardSucceed
                    // The same current and total are passed, so the doubled dialog's bar starts
                    // from the original progress plus the doubled count.
                    DialogUtils.showPrizeTurntableGetPrize(
                        context, image, title, count * 2, current, total, newBean, false
                    )
                }
                ProjectAdUtils.showRewardAd(activity, closeBean)
            }
        } else {
            // Hidden rather than left without a listener, so the doubled dialog shows no get-more
            // icon.
            binding.ivGetMore.visibility = View.GONE
        }
        DialogUtils.setDialogCloseListener(binding.ivClose, bean, dialogFragment)
    }
}
