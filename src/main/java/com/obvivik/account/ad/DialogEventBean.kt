/*
 * Tracks one ad shown inside a dialog, keeping the base class event hooks and adding analytics and
 * server reporting on top. The click and show hooks each report at most once per instance, guarded
 * by two flags, and only while saveBean is non-null. They fill saveBean's ad fields, then post an
 * Umeng event and the pv/uv API calls to the main thread. Failures go to Umeng with the provider,
 * show type, code and message. Dialog close and click callbacks are set through chainable setters
 * and fired by the notify methods.
 */
package com.obvivik.account.ad

import android.os.Handler
import android.os.Looper
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.request.SaveRewardRequestBean.Companion.getExtraMap
import com.obvivik.account.bean.result.AdClickEventHandler
import com.obvivik.account.bean.result.AdShowEventHandler
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.enqueue
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.account.utils.UserInfo
import com.obvivik.ad.AdShowType
import com.obvivik.ad.BaseAdEventBean
import com.obvivik.ad.BaseAdProvider
import com.obvivik.core.extension.getSpValue
import com.obvivik.core.extension.putSpValue
import com.umeng.analytics.MobclickAgent

/**
 * 弹框广告监听事件
 */
class DialogEventBean(var saveBean: SaveRewardRequestBean?) :
    BaseAdEventBean(saveBean?.taskType) {

    /**
     * Copies the state and every callback from another bean, but isBuryClick and isBuryShow start
     * false again, so the copy can report its own click and show once more.
     */
    constructor(bean: DialogEventBean) : this(bean.saveBean) {
        this.hasAdClick = bean.hasAdClick
        this.hasAdShow = bean.hasAdShow
        this.rewardServerInfo = bean.rewardServerInfo
        this.isAdRewardSucceed = bean.isAdRewardSucceed
        this.adErrorMsg = bean.adErrorMsg
        this.adShowType = bean.adShowType
        this.adProvider = bean.adProvider
        this.adCloseResult = bean.adCloseResult
        this.adClickResult = bean.adClickResult
        this.adShowResult = bean.adShowResult
        this.adFailResult = bean.adFailResult
        this.adRewardResult = bean.adRewardResult
        this.dialogClickResult = bean.dialogClickResult
        this.dialogCloseResult = bean.dialogCloseResult
    }

    /**
     * Created on first use; posting through it runs the reporting on the main thread whatever
     * thread the ad event came from.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    // 是否已经埋点了点击事件
    private var isBuryClick = false

    // 是否已经埋点了展示事件
    private var isBuryShow = false

    // 回调弹框关闭结果
    private var dialogCloseResult: ((DialogEventBean) -> Unit)? = null

    // 回调弹框点击结果
    private var dialogClickResult: ((DialogEventBean) -> Unit)? = null

    /**
     * 通知弹框广告关闭事件
     */
    fun notifyDialogCloseEvent() {
        // Passes this bean to the callback set by setDialogCloseResult, and does nothing if none
        // was set.
        dialogCloseResult?.invoke(this)
    }

    /**
     * 通知弹框广告点击事件
     */
    fun notifyDialogClickEvent() {
        dialogClickResult?.invoke(this)
    }

    /**
     * 广告点击监听
     */
    override fun notifyAdClickEvent(
        showType: AdShowType,
        interactionType: Int
    ) {
        super.notifyAdClickEvent(showType, interactionType)
        // hasAdClick is read after the super call, and isBuryClick makes this block run at most
        // once per instance, so repeated clicks are not reported twice.
        if (isBuryClick.not() && hasAdClick) {
            // With no saveBean nothing is reported and isBuryClick stays false, so a later click
            // can still report if saveBean has been set by then.
            saveBean ?: return
            isBuryClick = true
            // run makes saveBean the receiver, so clicked, adType, adCode and context are its
            // members, and this inside the posted block is saveBean rather than the
            // DialogEventBean.
            saveBean?.run {
                clicked = true
                adType = showType.type
                // The ad code is looked up from the platform code, the ad type just set and the
                // task type.
                adCode = ProjectConfig.getAdCode(context, platformCode, adType, taskType)
                mainHandler.post {
                    MobclickAgent.onEventObject(
                        context, "adclick_event_id",
                        getExtraMap()
                    )
                    // The Umeng event above is always sent; the server upload happens only when
                    // isShowAd is true.
                    if (ProjectConfig.isShowAd) {
                        // 广告上报
                        ApiService.api.postAdPv(this).enqueue(AdClickEventHandler)
                        // UV is reported only for users whose createTime equals today's date;
                        // first is true when the stored clickAdDate differs from today, e.g. a
                        // stored earlier date gives true and today's date gives false.
                        if (UserInfo.createTime == ProjectUtils.todayDate) {
                            //当天注册的才上报广告uv数据
                            first = this@run.context.getSpValue(
                                "clickAdDate",
                                ""
                            ) != ProjectUtils.todayDate
                            // clickAdDate is saved inside the callback passed to enqueue, so first
                            // is cleared for today only once that callback runs.
                            ApiService.api.postAdUv(this).enqueue {
                                this@run.context.putSpValue(
                                    "clickAdDate" to ProjectUtils.todayDate
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 广告展示监听
     */
    override fun notifyAdShowEvent(
        showType: AdShowType,
        interactionType: Int
    ) {
        super.notifyAdShowEvent(showType, interactionType)
        // Same once-only guard as for clicks, using isBuryShow and hasAdShow.
        if (isBuryShow.not() && hasAdShow) {
            saveBean ?: return
            isBuryShow = true
            saveBean?.run {
                // clicked set to false marks this record as a show, since shows and clicks both go
                // through postAdPv.
                clicked = false
                adType = showType.type
                adCode = ProjectConfig.getAdCode(context, platformCode, adType, taskType)
                mainHandler.post {
                    MobclickAgent.onEventObject(
                        context, "adshow_event_id",
                        getExtraMap()
                    )
                    // Show pv is uploaded only when both isShowAd and postBuryShowAd are true, and
                    // unlike clicks there is no uv upload.
                    if (ProjectConfig.isShowAd && ProjectConfig.postBuryShowAd) {
                        // 广告上报
                        ApiService.api.postAdPv(this).enqueue(AdShowEventHandler)
                    }
                }
            }
        }
    }

    override fun notifyAdFailEvent(
        adCode: String,
        showType: AdShowType,
        errorMsg: String,
        callNextAdProvider: (BaseAdProvider?) -> Unit
    ) {
        super.notifyAdFailEvent(adCode, showType, errorMsg, callNextAdProvider)
        // No once-only flag here, so every failure call sends an event as long as saveBean is
        // non-null; adProvider is this bean's current provider, while adCode is the one passed in.
        saveBean ?: return
        // 上报友盟
        MobclickAgent.onEventObject(
            saveBean!!.context,
            "adfail_event_id",
            mutableMapOf<String, Any>(
                "adProvider" to adProvider.type,
                "showType" to showType.type,
                "adCode" to adCode,
                "errorMsg" to errorMsg
            )
        )
    }

    /**
     * 设置弹框关闭结果回调
     */
    fun setDialogCloseResult(result: (DialogEventBean) -> Unit): DialogEventBean {
        // Replaces any earlier callback and returns this so setters can be chained.
        this.dialogCloseResult = result
        return this
    }

    /**
     * 设置弹框点击结果回调
     */
    fun setDialogClickResult(result: (DialogEventBean) -> Unit): DialogEventBean {
        this.dialogClickResult = result
        return this
    }

    // Each override returns DialogEventBean, so chained setters keep the subclass type.

    /**
     * 设置广告点击结果回调
     * @param result 回调结果：参数1=该次广告事件回调
     */
    override fun setAdClickResult(result: (BaseAdEventBean, Int) -> Unit): DialogEventBean {
        super.setAdClickResult(result)
        return this
    }

    /**
     * 设置广告展示结果回调
     * @param result 回调结果：参数1=该次广告事件回调
     */
    override fun setAdShowResult(result: (BaseAdEventBean, Int) -> Unit): DialogEventBean {
        super.setAdShowResult(result)
        return this
    }

    /**
     * 设置广告关闭结果回调
     */
    override fun setAdCloseResult(result: (BaseAdEventBean) -> Unit): DialogEventBean {
        super.setAdCloseResult(result)
        return this
    }

    /**
     * 设置广告获取失败结果回调
     */
    override fun setAdFailResult(result: (BaseAdEventBean, String) -> Unit): DialogEventBean {
        super.setAdFailResult(result)
        return this
    }

    /**
     * 设置广告发放奖励结果回调
     */
    override fun setAdRewardResult(result: (BaseAdEventBean, Boolean) -> Unit): DialogEventBean {
        super.setAdRewardResult(result)
        return this
    }
}
