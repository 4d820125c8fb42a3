/*
 * Builds the withdrawal text dialog body. The lambda binds the view, shows the given text, and
 * loads a dialog banner ad into the ad container. It then leaves the close icon's handling to
 * DialogUtils.setDialogCloseListener, together with the bean and the dialog.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.databinding.DialogWithdrawTextBinding

typealias WithdrawTextDialogContent = (FragmentActivity, DialogFragment, View) -> Unit

/**
 * 提现文案弹窗
 *
 * @param text 文案
 * @param bean 事件绑定实体
 */
@Suppress("FunctionName")
internal inline fun WithdrawTextDialogContent(
    text: String,
    bean: DialogEventBean,
): WithdrawTextDialogContent = { activity, dialog, view ->
    val binding = DialogWithdrawTextBinding.bind(view)
    binding.tvText.text = text

    ProjectAdUtils.showDialogBannerAd(activity, binding.rlAd, bean)

    DialogUtils.setDialogCloseListener(binding.ivClose, bean, dialog)
}
