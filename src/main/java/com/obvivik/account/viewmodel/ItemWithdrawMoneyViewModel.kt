/*
 * Models one selectable withdrawal option as a data-bound list item. Its type code decides whether
 * a tag label shows and which text it carries.
 */
package com.obvivik.account.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvivik.account.R
import com.obvivik.core.adapter.BindItemModelInfo
import com.obvivik.core.adapter.IDataBindItemModel

data class ItemWithdrawMoneyViewModel(
    val id: Int,
    val money: Double = 0.0,
    val ticket: Double = 1.0,
    val type: Int = 2,
    val select: ObservableBoolean = ObservableBoolean(false)
) : IDataBindItemModel {
    /**
     * Built lazily once per instance. Because it is declared in the body rather than the
     * constructor, it is left out of the data class's equals, hashCode and copy.
     */
    override val bindItemModelInfo: BindItemModelInfo by lazy { BindItemModelInfo(R.layout.item_withdraw_money, 7) }
    val typeStr: String
        get() {
            return when (type) {
                0 -> {
                    "新人专享"
                }
                1 -> {
                    "限时活动"
                }
                else -> {
                    ""
                }
            }
        }
    val isShowType: Boolean
        get() {
            // Kept in step with typeStr: true exactly for types 0 and 1, the two cases with a
            // non-empty label, so the default type 2 hides the tag.
            return when (type) {
                0 -> {
                    true
                }
                1 -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
}
