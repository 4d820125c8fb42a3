/*
 * Adds a click listener to item views as they attach, and reads a DataBindAdapter's model at a
 * position.
 */
package com.obvivik.core.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvivik.core.adapter.DataBindAdapter

/**
 * 条目点击：每个加入列表的条目视图都会得到点击监听
 */
fun RecyclerView.setOnItemClickListener(listener: (holder: RecyclerView.ViewHolder, position: Int) -> Unit) {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Set on every attach, so it replaces any click listener already on the item's root
            // view.
            view.setOnClickListener {
                val holder = getChildViewHolder(view)
                // The position is read at click time; it is NO_POSITION while the item is being
                // removed or is not yet laid out, and such clicks are dropped.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener(holder, position)
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    })
}

/**
 * 取出 DataBindAdapter 中该位置的条目，类型不符时为 null
 */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.ViewHolder.getItemModel(position: Int): T? =
    (bindingAdapter as? DataBindAdapter)?.getItemModel(position) as? T
