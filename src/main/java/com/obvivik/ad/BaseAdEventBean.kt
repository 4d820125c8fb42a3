/*
 * Tracks the state of one ad request and the caller's callbacks for it. Callers register handlers
 * through the chained setters, and provider code reports events through the notify methods, which
 * record the show type and flags before calling the matching handler. On failure the bean stores
 * the message, calls the fail handler, logs, and then chooses a fallback provider from AdManager's
 * list and failure chain for the caller's callback.
 */
package com.obvivik.ad

import android.content.Context
import android.util.Log

/** 广告回调事件、数据集合bean */
open class BaseAdEventBean(
    /** 任务类型 */
    var taskType:Int?,
    /** 广告商, 默认csj */
    var adProvider: AdProvider = AdProvider.CSJ,
    /** 广告展示类型 */
    var adShowType: AdShowType = AdShowType.AD_NONE_TYPE,
    /** 服务器奖励回调信息 */
    var rewardServerInfo: RewardServerInfo? = null
) {

    data class RewardServerInfo(
        val userId:String,
        val rewardName: String,
        val rewardAmount: Int,
        val mediaExtra: String
    )

    protected var adClickResult: ((bean: BaseAdEventBean, interactionType: Int) -> Unit)? = null
    /**
     * Each setter replaces any handler set before and returns this, so calls can be chained.
     */
    open fun setAdClickResult(result: (bean: BaseAdEventBean, interactionType: Int) -> Unit): BaseAdEventBean {
        adClickResult = result
        return this
    }

    protected var adShowResult: ((bean: BaseAdEventBean, interactionType: Int) -> Unit)? = null
    open fun setAdShowResult(result: (bean: BaseAdEventBean, interactionType: Int) -> Unit): BaseAdEventBean {
        adShowResult = result
        return this
    }

    protected var adCloseResult: ((bean: BaseAdEventBean) -> Unit)? = null
    open fun setAdCloseResult(result: (bean: BaseAdEventBean) -> Unit): BaseAdEventBean {
        adCloseResult = result
        return this
    }

    protected var adRewardResult: ((bean: BaseAdEventBean, isRewardValid: Boolean) -> Unit)? = null
    open fun setAdRewardResult(result: (bean: BaseAdEventBean, isRewardValid: Boolean) -> Unit): BaseAdEventBean {
        adRewardResult = result
        return this
    }

    protected var adFailResult: ((bean: BaseAdEventBean, msg: String) -> Unit)? = null
    open fun setAdFailResult(result: (bean: BaseAdEventBean, msg: String) -> Unit): BaseAdEventBean {
        adFailResult = result
        return this
    }

    var hasAdClick: Boolean = false
    var hasAdShow: Boolean = false
    var isAdRewardSucceed: Boolean = false
    var adErrorMsg: String? = null
    /**
     * Set after the first fallback to the top provider; from then on only the failure chain is
     * followed. Nothing here resets it.
     */
    var tryOtherProvider: Boolean = false

    /** 记录广告商和展示类型, 返回广告位code */
    fun getAdCode(context: Context, adProvider: AdProvider, adShowType: AdShowType, taskType:Int?): String {
        // Records the requested provider and type first, so later logs and fallback selection use
        // the provider that was actually asked for.
        this.adProvider = adProvider
        this.adShowType = adShowType
        return AdManager.getAdCode(context, adProvider, adShowType, taskType)
    }

    /** 广告行为回调通知 */
    open fun notifyAdClickEvent(showType: AdShowType, interactionType: Int) {
        adShowType = showType
        // Only the first click on a bean reaches the handler; later clicks still update
        // adShowType.
        if (!hasAdClick) {
            hasAdClick = true
            adClickResult?.invoke(this, interactionType)
        }
    }

    open fun notifyAdCloseEvent(showType: AdShowType) {
        adShowType = showType
        adCloseResult?.invoke(this)
    }

    open fun notifyAdShowEvent(showType: AdShowType, interactionType: Int) {
        adShowType = showType
        if (!hasAdShow) {
            hasAdShow = true
            adShowResult?.invoke(this, interactionType)
        }
    }

    /**
     * Not guarded, so every call overwrites isAdRewardSucceed and invokes the handler again.
     */
    open fun notifyAdRewardEvent(showType: AdShowType, succeed: Boolean) {
        adShowType = showType
        isAdRewardSucceed = succeed
        adRewardResult?.invoke(this, succeed)
    }

    open fun notifyAdFailEvent(adCode: String, showType: AdShowType, errorMsg: String, callNextAdProvider: (provider: BaseAdProvider?)->Unit) {
        adShowType = showType
        adErrorMsg = errorMsg
        adFailResult?.invoke(this, errorMsg)
        Log.e("BaseAdEventBean:kt", "provider:${adProvider.type}, showType:${showType.type}, adCode:$adCode, msg:$errorMsg")

        // The fallback is chosen only after the fail handler and log have run.
        notifyTryOtherProvider(callNextAdProvider)
    }

    private fun notifyTryOtherProvider(callNextAdProvider: (provider: BaseAdProvider?)->Unit) {
        // Indexing [0] throws if AdManager has no providers.
        val topProvider = AdManager.getProviders()[0]
        val curProvider = AdManager.getAdProvider(adProvider)

        // 当前使用的广告商失败且不是列表首位时, 先尝试一次首位广告商; 否则按失败链取下一个广告商
        if (tryOtherProvider || curProvider != AdManager.getUseProvider() || topProvider == curProvider) {
            // If the next provider in the chain is the current one, the step after it is taken; a
            // null at the end of the chain is passed on unchanged.
            callNextAdProvider.invoke(curProvider.adFailNextProvider?.let { if (it.adProvider == adProvider) it.adFailNextProvider else it })
            return
        }
        tryOtherProvider = true
        callNextAdProvider.invoke(topProvider)
        return
    }

}
