/*
 * Sets out the contract each ad network adapter implements: an init step plus one show method per
 * ad format. Results go back through the BaseAdEventBean passed to each call. Some show methods
 * return a nullable LifecycleEventObserver for the caller to handle.
 */
package com.obvivik.ad

import android.app.Application
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver

/** 广告商抽象类 */
abstract class BaseAdProvider(
    /** 广告商 */
    val adProvider: AdProvider,
    /** 权重 */
    var weight: Int,
    /** 广告位code */
    val initAdCodeMaps: MutableMap<AdShowType, String>
    ){

    internal val adCodeMaps by lazy { mutableMapOf<String, String>() }
    /**
     * BaseAdEventBean reads this link to choose the provider to try after this one fails. A null
     * value ends the chain.
     */
    internal var adFailNextProvider: BaseAdProvider? = null
    internal var weightScope: Pair<Int, Int>? = null

    /** 广告初始化 */
    abstract fun init(application: Application)

    /** 显示开屏广告 */
    abstract fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, timeOver: Int)

    /** 显示插屏广告 */
    abstract fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean): LifecycleEventObserver?

    /** bySplash显示插屏广告 */
    abstract fun showInterBySplashAd(mainClassName: String, interClassName: String, listener: () -> Unit)

    /** 显示激励视频广告 */
    abstract fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size)

    /** 显示banner广告 */
    abstract fun showBannerAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size): LifecycleEventObserver?

    /** 显示Native模版简单广告自适应容器高度广告 */
    abstract fun showNativeSimpleAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size): LifecycleEventObserver?

}
