/*
 * Item models expose a mutable BindItemModelInfo and may override two view-holder hooks that do
 * nothing by default. Each extension setter writes one field of that info and returns the receiver
 * with its own type, so calls can be chained.
 */
package com.obvivik.core.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

interface IDataBindItemModel {
    val bindItemModelInfo: BindItemModelInfo

    fun onCreateViewHolder(holder: DataBindAdapter.BindViewHolder, position: Int) {
    }

    fun onBindViewHolder(holder: DataBindAdapter.BindViewHolder, position: Int) {
    }
}

fun <T : IDataBindItemModel> T.resetLayoutRes(@LayoutRes layoutRes: Int): T {
    bindItemModelInfo.layoutRes = layoutRes
    return this
}

fun <T : IDataBindItemModel> T.resetVariableId(variableId: Int): T {
    bindItemModelInfo.variableId = variableId
    return this
}

fun <T : IDataBindItemModel> T.resetDiffId(diffId: Int): T {
    bindItemModelInfo.diffId = diffId
    return this
}

/**
 * Each call assigns a new list, so data from an earlier addCustomData call is replaced, not
 * extended.
 */
fun <T : IDataBindItemModel> T.addCustomData(vararg pairs: Pair<Int, Any>): T {
    bindItemModelInfo.customData = pairs.asList()
    return this
}

fun <T : IDataBindItemModel, VDB : ViewDataBinding> T.setCustomBinding(customBinding: VDB): T {
    bindItemModelInfo.customBinding = customBinding
    return this
}
