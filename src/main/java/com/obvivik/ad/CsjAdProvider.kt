/*
 * Implements BaseAdProvider on TTAdSdk for splash, banner, native feed and reward video ads. init
 * must run first: it starts the SDK and creates the adNative loader and interAdObserver that the
 * show methods share. The splash, express and reward paths each resolve an ad code through the
 * event bean, load the ad, and forward show, click, close and reward events to that bean. On
 * failure they call bean.notifyAdFailEvent. Its callback either repeats the request on the
 * provider it is given or, when that is null, reports a close.
 */
package com.obvivik.ad

import android.app.Application
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd

/**
 * @describe 穿山甲广告SDK
 */
class CsjAdProvider(
    private val appId: String,
    private val debug: Boolean,
    adCodes: MutableMap<AdShowType, String>
) : BaseAdProvider(AdProvider.CSJ, 1, adCodes) {

    /**
     * Using either lateinit field before init throws UninitializedPropertyAccessException.
     */
    private lateinit var interAdObserver: InterAdObserver

    private lateinit var adNative: TTAdNative

    override fun init(application: Application) {
        // The app name sent to the SDK is the application's label as shown on the device.
        TTAdSdk.init(
            application, TTAdConfig.Builder()
                .appId(appId)
                .appName(application.applicationInfo.loadLabel(application.packageManager).toString())
                .debug(debug)
                .build()
        )
        // One loader, created from the application context, serves every ad request from this
        // provider.
        adNative = TTAdSdk.getAdManager().createAdNative(application)
        interAdObserver = InterAdObserver(application)
    }

    override fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, timeOver: Int) {
        // An empty ad code skips loading and goes straight to the failure path.
        val adCode = bean.getAdCode(activity, AdProvider.CSJ, AdShowType.AD_SPLASH_TYPE, bean.taskType)
        val splashAdListener = object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) {
                // 广告拉取失败
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }

            // A timeout is handled like a load error, so the fallback runs as well.
            override fun onTimeout() {
                notifyAdFailEvent("开屏广告加载超时")
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        // 广告被点击
                        bean.notifyAdClickEvent(AdShowType.AD_SPLASH_TYPE, type)
                    }

                    override fun onAdShow(view: View, type: Int) {
                        // 广告展示成功
                        bean.notifyAdShowEvent(AdShowType.AD_SPLASH_TYPE, type)
                    }

                    // Skip and countdown end both finish the splash with the same close event.
                    override fun onAdSkip() {
                        // 跳过广告
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }

                    override fun onAdTimeOver() {
                        // 倒计时结束
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }
                })
                // Replaces whatever the container held with the splash view.
                container.removeAllViews()
                container.addView(ad.splashView)
            }

            // Captures activity, container and timeOver, so a non-null provider repeats the same
            // splash request; null ends it with a close.
            fun notifyAdFailEvent(errorMsg: String) {
                // 广告请求失败
                bean.notifyAdFailEvent(adCode, AdShowType.AD_SPLASH_TYPE, errorMsg) { provider ->
                    if (provider != null) {
                        provider.showSplashAd(activity, container, bean, timeOver)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }
                }
            }
        }
        if (adCode.isNotEmpty()) {
            // The image size is the container's current pixel size, which is 0 until the container
            // has been laid out.
            val adSlot = AdSlot.Builder()
                .setCodeId(adCode)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(container.width, container.height)
                .build()
            // timeOver is passed as the SDK's load timeout, and onTimeout fires when it expires.
            adNative.loadSplashAd(adSlot, splashAdListener, timeOver)
        } else {
            splashAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    override fun showBannerAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size): LifecycleEventObserver? =
        showExpressAd(activity, container, bean, count, size, AdShowType.AD_BANNER_TYPE)

    override fun showNativeSimpleAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size): LifecycleEventObserver? =
        showExpressAd(activity, container, bean, count, size, AdShowType.AD_NATIVE_SIMPLE_TYPE)

    /** banner与信息流都是模版渲染广告，只渲染第一条 */
    private fun showExpressAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size, showType: AdShowType): LifecycleEventObserver? {
        // Lets through only the first onAdShow for a loaded ad. It is reset on failure.
        var isShowAd = false
        // Kept so the returned observer can destroy the ad. It stays null until a load succeeds.
        var expressAd: TTNativeExpressAd? = null
        val adCode = bean.getAdCode(activity, AdProvider.CSJ, showType, bean.taskType)
        val expressAdListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // A null or empty list is treated as a failure, so the fallback still runs.
                if (ads.isNullOrEmpty()) {
                    notifyAdFailEvent("请求成功，但是返回的广告为空")
                    return
                }
                val ad = ads[0]
                expressAd = ad
                ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        // 广告被点击
                        bean.notifyAdClickEvent(showType, type)
                    }

                    override fun onAdShow(view: View, type: Int) {
                        // 广告展示成功
                        if (!isShowAd) {
                            isShowAd = true
                            bean.notifyAdShowEvent(showType, type)
                        }
                    }

                    // A render failure takes the same fallback path as a load failure.
                    override fun onRenderFail(view: View, msg: String, code: Int) {
                        // 模版渲染失败
                        notifyAdFailEvent("错误码:$code, 错误信息:$msg")
                    }

                    // The view enters the container only after rendering succeeds, replacing any
                    // earlier content.
                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        container.removeAllViews()
                        container.addView(view)
                    }
                })
                // The result arrives in onRenderSuccess or onRenderFail.
                ad.render()
            }

            // Routes the retry through the public method for the same showType, so the given
            // provider runs its own banner or native path.
            fun notifyAdFailEvent(errorMsg: String) {
                isShowAd = false
                bean.notifyAdFailEvent(adCode, showType, errorMsg) { provider ->
                    if (provider == null) {
                        bean.notifyAdCloseEvent(showType)
                    } else if (showType == AdShowType.AD_BANNER_TYPE) {
                        provider.showBannerAd(activity, container, bean, count, size)
                    } else {
                        provider.showNativeSimpleAd(activity, container, bean, count, size)
                    }
                }
            }
        }
        // When no ad code is found, the failure callback runs and there is no observer to return.
        if (adCode.isEmpty()) {
            expressAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
            return null
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adCode)
            .setSupportDeepLink(true)
            .setAdCount(count)
            // 宽高单位dp，高度0为自适应
            .setExpressViewAcceptedSize(size.width.toFloat(), size.height.toFloat())
            .build()
        // Banner and native feed differ only in this load call; both report through
        // expressAdListener.
        if (showType == AdShowType.AD_BANNER_TYPE) {
            adNative.loadBannerExpressAd(adSlot, expressAdListener)
        } else {
            adNative.loadNativeExpressAd(adSlot, expressAdListener)
        }
        // Once added to a lifecycle, the observer destroys the loaded ad on ON_DESTROY and drops
        // the reference.
        return LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                expressAd?.destroy()
                expressAd = null
            }
        }
    }

    /**
     * Shared by every reward request on this provider. It is cleared on close, on failure and when
     * reward() runs.
     */
    private var isShowRewardAd = false
    override fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size) {
        // 激励视频加载或播放中时不再重复请求
        if (isShowRewardAd) {
            return
        } else {
            isShowRewardAd = true
        }
        val adCode = bean.getAdCode(activity, AdProvider.CSJ, AdShowType.AD_REWARD_TYPE, bean.taskType)
        var isComplete = false // 是否已发放奖励
        val rewardVideoAdListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                // 广告拉取失败
                notifyAdFailEvent("错误码:$code, 错误信息:$message")
            }

            // The ad is shown as soon as it loads, without waiting for onRewardVideoCached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // 广告页面展示
                    }

                    // This callback carries no type, so -1 is passed.
                    override fun onAdVideoBarClick() {
                        // 广告被点击
                        bean.notifyAdClickEvent(AdShowType.AD_REWARD_TYPE, -1)
                    }

                    // Clears the request flag and the observer's playing state before the close
                    // event goes out.
                    override fun onAdClose() {
                        // 广告被关闭
                        isShowRewardAd = false
                        interAdObserver.setPlayRewardVideo(false)
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }

                    override fun onVideoComplete() {
                        // 视频播放完成
                        reward()
                    }

                    override fun onVideoError() {
                        // 播放出错，不发放奖励，随后的关闭回调结束本次广告
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) {
                        // 达到奖励条件
                        if (rewardVerify) reward()
                    }

                    override fun onSkippedVideo() {
                        // 跳过视频，不发放奖励
                    }

                    // Called from onVideoComplete and from a verified onRewardVerify. isComplete
                    // makes the show and reward events fire once per ad, in that order.
                    fun reward() {
                        isShowRewardAd = false
                        if (!isComplete) {
                            isComplete = true
                            bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                            bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
                        }
                    }
                })
                // The observer is marked as playing before the video shows. Close and failure set
                // it back to false.
                interAdObserver.setPlayRewardVideo(true)
                ad.showRewardVideoAd(activity)
            }

            override fun onRewardVideoCached() {

            }

            // The flag is cleared first so that a fallback repeating showRewardAd on this same
            // provider is not ignored.
            fun notifyAdFailEvent(errorMsg: String) {
                // 广告请求失败
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(false)
                bean.notifyAdFailEvent(adCode, AdShowType.AD_REWARD_TYPE, errorMsg) { provider ->
                    if (provider != null) {
                        provider.showRewardAd(activity, bean, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }
                }
            }
        }
        if (adCode.isNotEmpty()) {
            val adSlot = AdSlot.Builder()
                .setCodeId(adCode)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(size.width.toFloat(), size.height.toFloat())
                .apply {
                    // 服务器奖励回调信息
                    bean.rewardServerInfo?.let {
                        // These are set only when the bean carries rewardServerInfo; otherwise the
                        // request goes without them.
                        setUserID(it.userId)
                        setRewardName(it.rewardName)
                        setRewardAmount(it.rewardAmount)
                        setMediaExtra(it.mediaExtra)
                    }
                }
                .build()
            adNative.loadRewardVideoAd(adSlot, rewardVideoAdListener)
        } else {
            rewardVideoAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    override fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean): LifecycleEventObserver? {
        bean.getAdCode(activity, AdProvider.CSJ, AdShowType.AD_INTER_TYPE, bean.taskType)
        return null
    }

    override fun showInterBySplashAd(mainClassName: String, interClassName: String, listener: () -> Unit) {
        // Delegates entirely to interAdObserver, so init must have run first.
        interAdObserver.setShowInterAdEventListener(mainClassName, interClassName, listener)
    }
}
