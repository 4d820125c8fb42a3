/*
 * Fills a floating coin-tip dialog with a title, the gold balance, its cash value, a description
 * and a button label. The button notifies the bean and then dismisses the dialog.
 */
package com.obvivik.account.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.databinding.DialogFloatTipBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener

/**
 * 悬浮金币提示弹窗
 */
internal class FloatTipDialogAction(
    private val title: String,
    private val gold: Int,
    private val desc: String,
    private val submitText: String,
    private val bean: DialogEventBean,
) : Function3<FragmentActivity, DialogFragment, View, Unit> {
    override fun invoke(
        activity: FragmentActivity,
        dialog: DialogFragment,
        rootView: View,
    ) {
        val mBinding = DialogFloatTipBinding.bind(rootView)

        mBinding.tvTitle.text = title
        mBinding.tvGold.text = "我的金币: $gold"
        // The gold count appears twice, first raw and then converted through UserInfo.getMoney, so
        // gold = 500 renders as 500≈ followed by getMoney(500) and 元.
        mBinding.tvMoney.text = "金币兑换现金: $gold≈${UserInfo.getMoney(gold)}元"
        mBinding.tvDesc.text = desc
        mBinding.tvSubmit.text = submitText

        mBinding.tvSubmit.setNoDoubleClickListener {
            bean.notifyDialogCloseEvent()
            dialog.dismiss()
        }


    }
}
