/*
 * A RecyclerView adapter that inflates each row from the layout its model's BindItemModelInfo
 * names, with that layout id used as the view type. Binding sets the model itself on variableId,
 * then the customData pairs. It calls the model's onCreateViewHolder hook once per holder and its
 * onBindViewHolder hook on every bind, then flushes the bindings.
 */
package com.obvivik.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用列表适配器：每个条目按其 BindItemModelInfo 的布局填充，并把条目自身绑定到 variableId
 */
class DataBindAdapter : RecyclerView.Adapter<DataBindAdapter.BindViewHolder>() {

    private val itemModels = arrayListOf<IDataBindItemModel>()

    fun setItemModels(models: List<IDataBindItemModel>) {
        // The models are copied into the adapter's own list, and notifyDataSetChanged rebinds
        // every row.
        itemModels.clear()
        itemModels.addAll(models)
        notifyDataSetChanged()
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    fun getItemModel(position: Int): IDataBindItemModel? = itemModels.getOrNull(position)

    override fun getItemCount(): Int = itemModels.size

    // The layout id doubles as the view type.
    override fun getItemViewType(position: Int): Int = itemModels[position].bindItemModelInfo.layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder {
        // viewType is the layout resource id returned by getItemViewType.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        return BindViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        val model = itemModels[position]
        val info = model.bindItemModelInfo
        if (info.variableId != 0) {
            holder.binding.setVariable(info.variableId, model)
        }
        info.customData?.forEach {
            holder.binding.setVariable(it.first, it.second)
        }
        // The flag lives on the holder, so a recycled holder reused for another model of the same
        // layout does not run that model's onCreateViewHolder.
        if (!holder.created) {
            holder.created = true
            model.onCreateViewHolder(holder, position)
        }
        model.onBindViewHolder(holder, position)
        // Applies the variables now instead of on the next frame, so the row is measured with its
        // new values.
        holder.binding.executePendingBindings()
    }

    class BindViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        internal var created = false
    }
}
