/*
 * Binds the not-enough-resources dialog with a description, a button label and a banner ad.
 * ProjectConfig.isShowAd then chooses what the button does. With ads on, a tap shows a rewarded ad
 * that uses a copy of the tracking bean. When that ad closes, its reward result is written back to
 * the original bean before the close event fires and the dialog is dismissed.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogNotEnoughBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.setMargins

/**
 * 资源不足内容
 * @param desc 描述
 * @param btText 按钮文字
 * @param bean 埋点
 */
class NotEnoughDialogContent(
    private val desc: String,
    private val btText: String,
    private val bean: DialogEventBean
) : ((FragmentActivity, DialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View) {
        // Leaves 30 dp of bottom margin under the content.
        rootView.setMargins(bottom = getDpUnit(30))
        DialogNotEnoughBinding.bind(rootView).run {
            tvText.text = desc
            btGetMore.text = btText
            ProjectAdUtils.showDialogBannerAd(activity, rlAd, bean)
            // With ads off, the button text is replaced by "关闭", overriding btText. The button
            // then reports the close event, with no reward, and dismisses.
            if (ProjectConfig.isShowAd) {
                btGetMore.setNoDoubleClickListener {
                    // The ad-close callback goes on a copy built from bean, so setAdCloseResult is
                    // never called on the original bean. The reward result is copied across by
                    // hand instead.
                    val newBean = DialogEventBean(bean)
                        .setAdCloseResult { result ->
                            bean.isAdRewardSucceed = result.isAdRewardSucceed
                            bean.notifyDialogCloseEvent()
                            dialogFragment.dismiss()
                        }
                    ProjectAdUtils.showRewardAd(activity, newBean)
                }
            } else {
                btGetMore.text = "关闭"
                btGetMore.setNoDoubleClickListener {
                    bean.notifyDialogCloseEvent()
                    dialogFragment.dismiss()
                }

            }
        }
    }
}
