/*
 * Adapts one ad SDK to the BaseAdProvider contract. init registers the app id and builds an
 * InterAdObserver. Each show method then looks up an ad code from the bean, builds the SDK object
 * with a listener, and forwards its callbacks as show, click, close, reward and fail events on the
 * bean. Every failure the four listeners report, including an empty ad code, goes through
 * bean.notifyAdFailEvent. Its callback either hands the same request to another provider's
 * matching show method or, given null, closes the slot. init must run before showRewardAd or
 * showInterBySplashAd, since both touch the lateinit interAdObserver.
 */
package com.obvivik.ad

import android.app.Application
import android.util.DisplayMetrics
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver
import com.baidu.mobads.AdView
import com.baidu.mobads.AdViewListener
import com.baidu.mobads.SplashAd
import com.baidu.mobads.SplashAdListener
import com.baidu.mobads.rewardvideo.RewardVideoAd
import org.json.JSONObject

/** 百青藤广告适配器*/
class BqtAdProvider(
    private val appId: String,
    private val debug: Boolean,
    adCodes: MutableMap<AdShowType, String>
) : BaseAdProvider(
    adProvider = AdProvider.BQT,
    weight = 1,
    initAdCodeMaps = adCodes,
) {

    /**
     * Assigned only in init; any read before that throws UninitializedPropertyAccessException. The
     * reward flow flags playback on it, and showInterBySplashAd hands it the inter-ad listener.
     */
    private lateinit var interAdObserver: InterAdObserver

    override fun init(application: Application) {
        AdView.setAppSid(application, appId)
        interAdObserver = InterAdObserver(application)
    }

    /**
     * Shared by the banner and native-simple listeners. Each show call resets it, so each show
     * event is reported at most once per call.
     */
    private var isShowBannerAd = false
    /**
     * Re-entry guard for showRewardAd. It is true from the start of a request until the listener
     * reports close, failure or completion, so a second call in between returns at once.
     */
    private var isShowRewardAd = false

    override fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, timeOver: Int) {
        // An empty result means no code for this provider, type and task; it takes the fail path
        // at the bottom instead of building a SplashAd.
        val adCode = bean.getAdCode(activity, AdProvider.BQT, AdShowType.AD_SPLASH_TYPE, bean.taskType)
        val splashAdListener = object : SplashAdListener {

            override fun onAdDismissed() {
                bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
            }

            override fun onADLoaded() {}

            override fun onAdPresent() {
                bean.notifyAdShowEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            override fun onAdFailed(reason: String) {
                notifyAdFailEvent(reason)
            }

            override fun onAdClick() {
                bean.notifyAdClickEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            // Fallback for both SDK failures and a missing code. A non-null provider retries the
            // splash with the same container and timeout; null ends the splash with a close event,
            // so the caller still receives a terminal event.
            fun notifyAdFailEvent(errorMsg: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_SPLASH_TYPE, errorMsg) {
                    if (it != null) {
                        it.showSplashAd(activity, container, bean, timeOver)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
                    }
                }
            }

        }
        if (adCode.isNotEmpty()) {
            SplashAd(
                activity,
                container,
                splashAdListener,
                adCode,
                true,
                null,
                timeOver,
                true,
                true
            )
        } else {
            splashAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /** 以屏幕较短边为宽，计算百青藤广告的宽高 */
    private fun getLayoutParams(activity: FragmentActivity): ViewGroup.LayoutParams {
        val densityMetrics = DisplayMetrics()
        val windowsManager = activity.windowManager
        windowsManager.defaultDisplay.getMetrics(densityMetrics)
        // Uses the shorter side, so the width is the same in either orientation; a 1080x2340
        // screen gives 1080 both ways.
        val widthPixels = densityMetrics.widthPixels.coerceAtMost(densityMetrics.heightPixels)
        // Worked in Long, as the product passes Int's range for any screen width.
        val heightPixels = (widthPixels.toLong() * 16843261 / 16843260).toInt()
        // For any width below 16843260 the integer division returns the width itself (1080 →
        // 1080), so the view is square.
        return ViewGroup.LayoutParams(widthPixels, heightPixels)
    }

    override fun showBannerAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int,
        size: Size
    ): LifecycleEventObserver? {
        // Cleared before the new view is created, so the first show callback from this call is
        // reported.
        isShowBannerAd = false
        val adCode = bean.getAdCode(activity, AdProvider.BQT, AdShowType.AD_BANNER_TYPE, bean.taskType)
        val listener = object : AdViewListener {

            // The SDK may report both ready and show; routing both through onAdShow and the flag
            // yields a single show event.
            override fun onAdReady(adView: AdView) {
                // 广告就绪即按展示处理
                onAdShow(null)
            }

            override fun onAdShow(info: JSONObject?) {
                if (!isShowBannerAd) {
                    isShowBannerAd = true
                    bean.notifyAdShowEvent(AdShowType.AD_BANNER_TYPE, -1)
                }
            }

            override fun onAdClick(info: JSONObject) {
                bean.notifyAdClickEvent(AdShowType.AD_BANNER_TYPE, -1)
            }

            override fun onAdFailed(reason: String) {
                notifyAdFailEvent(reason)
            }

            override fun onAdClose(info: JSONObject) {

            }

            override fun onAdSwitch() {

            }

            // A non-null provider from the bean retries the banner with the same container, count
            // and size; null closes the banner slot.
            fun notifyAdFailEvent(errorMsg: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_BANNER_TYPE, errorMsg) {
                    if (it != null) {
                        it.showBannerAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_BANNER_TYPE)
                    }
                }
            }

        }
        if (adCode.isNotEmpty()) {
            val adView = AdView(activity, adCode)
            adView.setListener(listener)
            // 添加到布局中并展示
            container.removeAllViews()
            container.addView(adView, getLayoutParams(activity))
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
        // No lifecycle observer is handed back; the AdView's lifetime follows the container.
        return null
    }

    override fun showNativeSimpleAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int,
        size: Size
    ): LifecycleEventObserver? {
        isShowBannerAd = false
        val adCode = bean.getAdCode(activity, AdProvider.BQT, AdShowType.AD_NATIVE_SIMPLE_TYPE, bean.taskType)
        // Same flow as the banner listener, differing only in the event type reported and the
        // retry target.
        val listener = object : AdViewListener {

            override fun onAdReady(adView: AdView) {
                // 广告就绪即按展示处理
                onAdShow(null)
            }

            override fun onAdShow(info: JSONObject?) {
                if (!isShowBannerAd) {
                    isShowBannerAd = true
                    bean.notifyAdShowEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
                }
            }

            override fun onAdClick(info: JSONObject) {
                bean.notifyAdClickEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
            }

            override fun onAdFailed(reason: String) {
                notifyAdFailEvent(reason)
            }

            override fun onAdClose(info: JSONObject) {

            }

            override fun onAdSwitch() {

            }

            fun notifyAdFailEvent(errorMsg: String) {
                bean.notifyAdFailEvent(adCode, AdShowType.AD_NATIVE_SIMPLE_TYPE, errorMsg) {
                    if (it != null) {
                        it.showNativeSimpleAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE)
                    }
                }
            }

        }
        if (adCode.isNotEmpty()) {
            val adView = AdView(activity, adCode)
            adView.setListener(listener)
            // 添加到布局中并展示
            container.removeAllViews()
            container.addView(adView, getLayoutParams(activity))
        } else {
            listener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
        return null
    }

    override fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size) {
        if (isShowRewardAd) {
            return
        }
        isShowRewardAd = true
        // Local to this request, so the show and reward events fire at most once even if
        // playCompletion is called again.
        var isComplete = false
        val adCode = bean.getAdCode(activity, AdProvider.BQT, AdShowType.AD_REWARD_TYPE, bean.taskType)
        val rewardAdListener = object : RewardVideoAd.RewardVideoAdListener {

            // Clears both the guard and the observer's playing flag, so the next showRewardAd call
            // can proceed whether or not the video finished.
            override fun onAdClose(playScale: Float) {
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(false)
                bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
            }

            override fun onAdClick() {
                bean.notifyAdClickEvent(AdShowType.AD_REWARD_TYPE, -1)
            }

            // Clears the flags here as well as in notifyAdFailEvent, so the state is reset before
            // any fallback provider is asked.
            override fun onAdFailed(reason: String) {
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(false)
                notifyAdFailEvent(reason)
            }

            override fun onAdShow() {
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onVideoDownloadFailed() {
            }

            // Show and reward events are sent only on completion, not from onAdShow. The
            // observer's playing flag stays set until onAdClose or a failure clears it.
            override fun playCompletion() {
                isShowRewardAd = false
                if (!isComplete) {
                    isComplete = true
                    bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                    bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
                }
            }

            // Also reached directly when the ad code is empty, before any video exists. Resetting
            // the guard first lets a fallback that lands back on this provider pass the check at
            // the top.
            fun notifyAdFailEvent(errorMsg: String) {
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(false)
                bean.notifyAdFailEvent(adCode, AdShowType.AD_REWARD_TYPE, errorMsg) {
                    if (it != null) {
                        it.showRewardAd(activity, bean, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }
                }
            }

        }
        if (adCode.isNotEmpty()) {
            // The playing flag is set only once a video has been requested; the empty-code path
            // never sets it.
            RewardVideoAd(activity, adCode, rewardAdListener).show()
            // 标记激励视频正在播放
            interAdObserver.setPlayRewardVideo(true)
        } else {
            rewardAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    override fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean): LifecycleEventObserver? {
        bean.getAdCode(activity, AdProvider.BQT, AdShowType.AD_INTER_TYPE, bean.taskType)
        return null
    }

    /**
     * Hands the two class names and the listener to interAdObserver, so init must have run first.
     */
    override fun showInterBySplashAd(mainClassName: String, interClassName: String, listener: () -> Unit) {
        interAdObserver.setShowInterAdEventListener(mainClassName, interClassName, listener)
    }

}
