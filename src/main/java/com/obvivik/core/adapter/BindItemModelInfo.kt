package com.obvivik.core.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The layout an item model is shown with and the variable id it is bound to (0 binds nothing).
 */
class BindItemModelInfo(@LayoutRes var layoutRes: Int, var variableId: Int) {
    var diffId: Int = 0
    var customData: List<Pair<Int, Any>>? = null
    var customBinding: ViewDataBinding? = null
}
