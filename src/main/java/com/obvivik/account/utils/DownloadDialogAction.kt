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
private class DownloadDialogAction(private val bean: DialogEventBean) :
    Function3<FragmentActivity, DialogFragment, View, Unit> {
    /**
     * Sets up the download dialog: a native banner, a pulsing download button and a close button.
     */
    override fun invoke(
        activity: FragmentActivity,
        dialog: DialogFragment,
        rootView: View,
    ) {
        val mBinding = DialogDownloadBinding.bind(rootView)

        ProjectAdUtils.showNativeBannerAd(activity, mBinding.rlAd, bean, imSize = Size(250, 0))
        //按钮抖动动画
        ProjectUtils.addScaleAnimation(mBinding.ivDownload, dialog.lifecycle)
        mBinding.ivDownload.setNoDoubleClickListener {
            // With no download URL the tap does nothing, so the dialog stays open and the reward
            // flag is left unchanged.
            if (ProjectConfig.downURl.isNullOrEmpty()) {
                return@setNoDoubleClickListener
            }
            // The reward is marked as succeeded before the dialog is dismissed and the download
            // starts.
            bean.isAdRewardSucceed = true
            dialog.dismissAllowingStateLoss()
            ProjectAdUtils.downloadApkService(
                activity,
                ProjectConfig.downURl,
                ProjectConfig.downTitle,
                ProjectConfig.downDes,
                ProjectConfig.downTitle
            )
        }
        mBinding.ivClose.setDialogCloseListener(bean, dialog)


    }
}
