/*
 * One reward cell of item_extra_reward. Binding chooses how its image is drawn by comparing
 * continuity, currentIndex, additionalIndex and laseContinuity. The cell whose laseContinuity
 * equals additionalIndex also gets a debounced click listener when it is created.
 */
package com.obvivik.account.viewmodel

import com.obvivik.account.R
import com.obvivik.account.databinding.ItemExtraRewardBinding
import com.obvivik.account.view.NoDoubleClickListener.Companion.setNoDoubleClickListener
import com.obvivik.core.adapter.BindItemModelInfo
import com.obvivik.core.adapter.DataBindAdapter.BindViewHolder
import com.obvivik.core.adapter.IDataBindItemModel
import com.obvivik.core.extension.load
import com.obvivik.core.extension.tintDark

data class ItemExtraRewardViewModel(val count: Int, val image: Any, val text: String, val prizeId: Int, val continuity: Int, val currentIndex: Int, val laseContinuity: Int, val additionalIndex: Int) : IDataBindItemModel {
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        // 7 is the data binding variable id
        BindItemModelInfo(R.layout.item_extra_reward, 7)
    }

    override fun onCreateViewHolder(holder: BindViewHolder, position: Int) {
        super.onCreateViewHolder(holder, position)
        // This when tests laseContinuity == additionalIndex; the registered action has an empty
        // body.
        when (laseContinuity) {
            additionalIndex -> {
                holder.itemView.setNoDoubleClickListener {
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BindViewHolder, position: Int) {
        val binding = holder.binding as ItemExtraRewardBinding
        // Text is written only for prizeId 1; otherwise tvText is not set here.
        if (prizeId == 1) {
            binding.tvText.text = text
        }
        when {
            continuity > currentIndex -> {
                binding.ivImage.load(image, allowHardware = true)
            }
            currentIndex > additionalIndex -> {
                when {
                    continuity > additionalIndex -> {
                        when (laseContinuity) {
                            additionalIndex -> {
                                // This is the only branch that loads without allowHardware = true.
                                // It is reached when currentIndex and continuity both exceed
                                // additionalIndex and additionalIndex equals laseContinuity.
                                binding.ivImage.load(image)
                            }
                            else -> {
                                binding.ivImage.load(image, allowHardware = true)
                            }
                        }
                    }
                    else -> {
                        binding.ivImage.load(image, allowHardware = true)
                        binding.ivImage.tintDark()
                    }
                }
            }
            else -> {
                binding.ivImage.load(image, allowHardware = true)
                binding.ivImage.tintDark()
            }
        }
    }
}
