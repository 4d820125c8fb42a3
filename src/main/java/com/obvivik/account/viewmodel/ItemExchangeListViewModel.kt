/*
 * One row of item_exchange_list: state picks its label and whether the failure icon shows, and
 * clicking that icon shows errorMsg in a dialog.
 */
package com.obvivik.account.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvivik.account.R
import com.obvivik.account.utils.DialogUtils
import com.obvivik.core.adapter.BindItemModelInfo
import com.obvivik.core.adapter.IDataBindItemModel

data class ItemExchangeListViewModel(val title: String, val result: String, val date: String, val state: Int, val errorMsg: String = "") : IDataBindItemModel {
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        // 7 is the data binding variable id
        BindItemModelInfo(R.layout.item_exchange_list, 7)
    }

    /**
     * States 0 to 4 map to fixed labels; any other value yields an empty string.
     */
    fun getStateStr(): String {
        return when (state) {
            0 -> "审核中"
            1 -> "提现中"
            2 -> "提现成功"
            3 -> "审核不通过"
            4 -> "提现失败"
            else -> ""
        }
    }

    fun showFailReasonImg() = state == 4

    /**
     * Assumes the view's context is a FragmentActivity; rows not in state 4 ignore the click.
     */
    fun clickFailReasonImg(view: View) {
        if (showFailReasonImg()) {
            DialogUtils.showToastDialog(view.context as FragmentActivity, "失败原因", errorMsg, "确定", false, null)
        }
    }
}
