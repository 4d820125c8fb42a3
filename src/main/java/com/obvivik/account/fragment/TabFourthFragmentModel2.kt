/*
 * Factory that builds and returns a new TabFourthViewModel on each invocation.
 */
package com.obvivik.account.fragment

import com.obvivik.account.viewmodel.TabFourthViewModel

/**
 * 构建ViewModel
 */
object TabFourthFragmentModel2 : () -> Any {
    override fun invoke(): TabFourthViewModel  = TabFourthViewModel()
}
