/*
 * Declares a feed-ad list item that binds the item_feed_ad layout and carries no data of its own.
 */
package com.obvivik.account.viewmodel

import com.obvivik.account.R
import com.obvivik.core.adapter.BindItemModelInfo
import com.obvivik.core.adapter.IDataBindItemModel

class ItemFeedAdViewModel : IDataBindItemModel {
    override val bindItemModelInfo: BindItemModelInfo by lazy {
        BindItemModelInfo(R.layout.item_feed_ad, 0)
    }
}
