/*
 * Fills an exit confirmation dialog from the constructor's texts and wires its two buttons. Only
 * the submit button calls notifyDialogCloseEvent on the bean before dismissing. Cancel only
 * dismisses, so listeners on the bean hear about a confirmed exit but not a cancelled one.
 */
package com.obvivik.account.utils

import android.util.Size
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogExitBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 通用退出弹窗
 */
internal class ExitDialogAction(
    private val title: String,
    private val submitText: String,
    private val cancelText: String,
    private val content: String?,
    private val bean: DialogEventBean,
) : Function3<FragmentActivity, DialogFragment, View, Unit> {
    override fun invoke(
        activity: FragmentActivity,
        dialog: DialogFragment,
        rootView: View,
    ) {
        val mBinding = DialogExitBinding.bind(rootView)

        mBinding.tvTitle.text = title
        mBinding.tvSubmit.text = submitText
        mBinding.tvCancel.text = cancelText
        // A null content hides the content view instead of showing empty text; a non-null one
        // makes let return Unit, so the elvis branch is skipped.
        content?.let {
            mBinding.tvContent.text = content
        } ?: let {
            mBinding.tvContent.visibility = View.GONE
        }
        // The native banner is requested only when ProjectConfig.isShowAd is true; otherwise rlAd
        // stays as laid out.
        if (ProjectConfig.isShowAd) {
            ProjectAdUtils.showNativeBannerAd(activity, mBinding.rlAd, bean, false, Size(250, 0))
        }

        mBinding.tvCancel.setNoDoubleClickListener {
            dialog.dismiss()
        }
        mBinding.tvSubmit.setNoDoubleClickListener {
            bean.notifyDialogCloseEvent()
            dialog.dismiss()
        }


    }
}
