/*
 * Sets up a download dialog once its root view exists: it binds the view, passes the ad container
 * and bean to the native banner call and starts a scale animation tied to the dialog's lifecycle.
 * It also wires the download and close buttons. The caller invokes it as a three-argument
 * function.
 */
package com.obvivik.account.utils

import android.util.Size
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogDownloadBinding
import com.obvivik.account.utils.DialogUtils.setDialogCloseListener
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 通用下载弹窗
 */
internal class DownloadDialogAction(private val bean: DialogEventBean) :
    Function3<FragmentActivity, DialogFragment, View, Unit> {
    override fun invoke(
        activity: FragmentActivity,
        dialog: DialogFragment,
        rootView: View,
    ) {
        val mBinding = DialogDownloadBinding.bind(rootView)

        ProjectAdUtils.showNativeBannerAd(activity, mBinding.rlAd, bean, size = Size(250, 0))
        //按钮抖动动画
        ProjectUtils.addScaleAnimation(mBinding.ivDownload, dialog.lifecycle)
        // The click handler receives the same bean, dialog and activity, so the download action
        // can report through the bean and dismiss this dialog.
        mBinding.ivDownload.setNoDoubleClickListener(DownloadDialogClickListener(bean, dialog, activity))
        setDialogCloseListener(mBinding.ivClose, bean, dialog)


    }
}
