/*
 * Binds the dialog that shows the withdrawal reward after new-user registration. It writes the
 * amount and animates the withdraw view against the dialog's lifecycle. The close icon reports a
 * close event and the image reports a click event, and each one then dismisses the dialog.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.databinding.DialogNewUserRewardBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 新人注册完成提现奖励
 */
class NewUserRewardDialogContent(
    private val money: Double,
    private val bean: DialogEventBean
) : ((FragmentActivity, DialogFragment, View) -> Unit) {

    override fun invoke(activity: FragmentActivity, dialogFragment: DialogFragment, rootView: View) {
        DialogNewUserRewardBinding.bind(rootView).run {
            // Double.toString is used with no rounding or currency, so 0.3 shows as "0.3" and 5.0
            // shows as "5.0".
            tvMoney.text = money.toString()
            ivClose.setNoDoubleClickListener {
                bean.notifyDialogCloseEvent()
                dialogFragment.dismiss()
            }
            ivImage.setNoDoubleClickListener {
                bean.notifyDialogClickEvent()
                dialogFragment.dismiss()
            }
            ProjectUtils.addScaleAnimation(ivWithdrawDeposit, dialogFragment.lifecycle)
        }
    }
}
