/*
 * Gives subclasses a white status bar with dark icons, laid out to fit system windows; the base
 * onCreate applies it before initView.
 */
package com.obvivik.account.base

import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 默认白底黑字状态栏的基础页面
 */
abstract class BaseBindActivity<VDB : ViewDataBinding> : BaseBindNoBarStateActivity<VDB>() {

    override fun initBarState() {
        ImmersionBar.with(this).statusBarColor(android.R.color.white)
            .statusBarDarkFont(true).fitsSystemWindows(true).init()
    }
}
