/*
 * Adapts the GDT ad SDK to the shared provider contract for splash, banner, native express and
 * rewarded video ads. Each show method gets an ad code from the bean, builds an SDK listener that
 * reports events through the bean, then loads the ad. On an empty code or an SDK failure, the
 * listener's notifyAdFailEvent asks the bean for a fallback provider and repeats the same show
 * call on it, or sends a close event when none is returned. init must run first, because the
 * reward and interstitial paths use the lateinit observer it creates. Per-type boolean fields are
 * shared across calls on this instance.
 */
package com.obvivik.ad

import android.app.Application
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.express2.AdEventListener
import com.qq.e.ads.nativ.express2.NativeExpressAD2
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference

/**
 * @describe 广点通广告SDK
 */
internal class GdtAdProvider(private val appId: String, private val debug: Boolean, adCodes: MutableMap<AdShowType, String>) : BaseAdProvider(AdProvider.GDT, 1, adCodes) {

    /**
     * Created in init, so a reward or showInterBySplashAd call made before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interAdObserver: InterAdObserver

    /**
     * Registers the app id with the SDK manager and builds the observer from the application; it
     * must run before any show call.
     */
    override fun init(application: Application) {
        GDTADManager.getInstance().initWith(application, appId)
        interAdObserver = InterAdObserver(application)
    }

    /**
     * timeOver goes straight to the SplashAD constructor, and the ad is fetched and shown directly
     * into container; nothing is returned, so no lifecycle observer destroys the splash.
     */
    override fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, timeOver: Int) {
        val adCode = bean.getAdCode(activity, AdProvider.GDT, AdShowType.AD_SPLASH_TYPE, bean.taskType)
        val splashAdListener = object : SplashADListener {
            override fun onADClicked() {
                // 广告被点击
                bean.notifyAdClickEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            override fun onADDismissed() {
                // 广告被关闭
                bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
            }

            override fun onADExposure() {
                // 广告展示成功
                bean.notifyAdShowEvent(AdShowType.AD_SPLASH_TYPE, -1)
            }

            override fun onADLoaded(expireTimestamp: Long) {
                // 广告成功加载（拉取成功），且广告资源已经缓存成功
            }

            override fun onADPresent() {
                // 广告成功展示
            }

            override fun onADTick(currentTime: Long) {
                // 该广告的展示时间为currentTime
            }

            override fun onNoAD(error: AdError) {
                // 广告拉取失败
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            // Shared by onNoAD and the empty-code branch. The bean picks the next provider, which
            // gets the same activity, container and timeOver; a null provider ends the splash flow
            // with a close event.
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
            // 拉取并展示开屏广告
            SplashAD(activity, adCode, splashAdListener, timeOver).fetchAndShowIn(container)
        } else {
            splashAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Shared by every banner request on this instance and reset at the start of each, so it allows
     * one show event per request; overlapping banner requests would share it.
     */
    private var isShowBannerAd = false
    override fun showBannerAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size): LifecycleEventObserver? {
        isShowBannerAd = false
        var lifecycleEventObserver: LifecycleEventObserver? = null
        val adCode = bean.getAdCode(activity, AdProvider.GDT, AdShowType.AD_BANNER_TYPE, bean.taskType)
        var uniAdView: UnifiedBannerView? = null // 广告实例
        val bannerAdListener = object : UnifiedBannerADListener {
            override fun onADExposure() {
                // 广告展示成功
                if (!isShowBannerAd) {
                    isShowBannerAd = true
                    bean.notifyAdShowEvent(AdShowType.AD_BANNER_TYPE, -1)
                }
            }

            override fun onADClicked() {
                // 广告被点击
                bean.notifyAdClickEvent(AdShowType.AD_BANNER_TYPE, -1)
            }

            override fun onADCloseOverlay() {

            }

            override fun onADClosed() {
                // 广告被关闭
            }

            override fun onADLeftApplication() {

            }

            override fun onADOpenOverlay() {
                // 广告展开为原生广告页

            }

            // After attaching the view, this calls onADExposure itself, so the show event goes out
            // even before the SDK's own exposure callback, and the flag keeps that later call from
            // reporting it again.
            override fun onADReceive() {
                // 广告成功加载（拉取成功），请在此 CALLBACK 之后进行广告展示
                uniAdView?.apply {
                    container.removeAllViews()
                    container.addView(this)
                    onADExposure()
                }
            }

            override fun onNoAD(error: AdError) {
                // 广告拉取失败
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            // Clears the show flag before asking the bean for a fallback, then reruns showBannerAd
            // with the same count and size on the returned provider, or closes the banner when it
            // is null.
            fun notifyAdFailEvent(errorMsg: String) {
                // 广告请求失败
                isShowBannerAd = false
                bean.notifyAdFailEvent(adCode, AdShowType.AD_BANNER_TYPE, errorMsg) { provider ->
                    if (provider != null) {
                        provider.showBannerAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_BANNER_TYPE)
                    }
                }
            }
        }
        // uniAdView is assigned here, before loadAD, so the null-safe apply in onADReceive finds
        // the view; with an empty code the view stays null and the method returns null.
        if (adCode.isNotEmpty()) {
            uniAdView = UnifiedBannerView(activity, adCode, bannerAdListener)
            uniAdView.loadAD()
            // When the host lifecycle reaches ON_DESTROY this destroys the banner view; that
            // happens only if the caller registers the returned observer.
            lifecycleEventObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    uniAdView.destroy()
                    lifecycleEventObserver = null
                }
            }
        } else {
            bannerAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
        return lifecycleEventObserver
    }

    /**
     * Exposure gate for native ads, reset on each call and again on failure, like the banner flag.
     */
    private var isShowNativeSimpleAd = false
    override fun showNativeSimpleAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean, count: Int, size: Size): LifecycleEventObserver? {
        isShowNativeSimpleAd = false
        var lifecycleEventObserver: LifecycleEventObserver? = null
        val adCode = bean.getAdCode(activity, AdProvider.GDT, AdShowType.AD_NATIVE_SIMPLE_TYPE, bean.taskType)
        val nativeSimpleAdListener = object : NativeExpressAD2.AdLoadListener {
            override fun onNoAD(error: AdError) {
                // 广告拉取失败
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            override fun onLoadSuccess(nativeExpressADData: MutableList<NativeExpressADData2>?) {
                // 广告数据请求成功

                if (nativeExpressADData.isNullOrEmpty()) {
                    // 广告拉取失败
                    notifyAdFailEvent("请求成功，但是返回的广告为空")
                } else {
                    // After the loop this holds the last item: with three items returned, all
                    // three get listeners but only the third is rendered and later destroyed.
                    // Being weak, it yields null once the item is collected, and then render is
                    // skipped.
                    var weakReference: WeakReference<NativeExpressADData2>? = null
                    for (data in nativeExpressADData) {
                        weakReference = WeakReference(data)
                        data.setAdEventListener(object : AdEventListener {
                            override fun onClick() {
                                // 广告被点击
                                bean.notifyAdClickEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
                            }

                            override fun onExposed() {
                                // 广告展示成功
                                if (!isShowNativeSimpleAd) {
                                    isShowNativeSimpleAd = true
                                    bean.notifyAdShowEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE, -1)
                                }
                            }

                            // A render failure takes the same fallback path as a load failure, so
                            // the next provider is tried.
                            override fun onRenderFail() {
                                // 模版渲染失败
                                notifyAdFailEvent("错误码:5011, 错误信息:原生模版渲染失败")
                            }

                            // Replaces whatever the container held with this item's view, installs
                            // the ON_DESTROY observer that the returned forwarding observer
                            // delegates to, then reports exposure through the flag-gated
                            // onExposed.
                            override fun onRenderSuccess() {
                                container.removeAllViews()
                                container.addView(data.adView)
                                lifecycleEventObserver = LifecycleEventObserver { _, event ->
                                    if (event == Lifecycle.Event.ON_DESTROY) {
                                        weakReference?.get()?.destroy()
                                        lifecycleEventObserver = null
                                    }
                                }
                                onExposed()
                            }

                            override fun onAdClosed() {
                                // 广告被关闭
                            }
                        })
                    }
                    // 只渲染最后一条广告
                    weakReference?.get()?.render()
                }
            }

            /**
             * 当广告请求失败或者广告渲染失败时调用此方法
             * @param errMsg 错误详情，会根据请求失败场景和渲染失败场景进行区分
             */
            fun notifyAdFailEvent(errMsg: String) {
                // Clears the exposure gate, then the bean reruns showNativeSimpleAd with the same
                // count and size on the next provider, or closes the slot when none is left.
                isShowNativeSimpleAd = false
                // 广告请求失败
                bean.notifyAdFailEvent(adCode, AdShowType.AD_NATIVE_SIMPLE_TYPE, errMsg) { provider ->
                    if (provider != null) {
                        provider.showNativeSimpleAd(activity, container, bean, count, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE)
                    }
                }
            }
        }
        if (adCode.isNotEmpty()) {
            val nativeExpressAD = NativeExpressAD2(activity, adCode, nativeSimpleAdListener)
            //  设置广告宽高
            nativeExpressAD.setAdSize(size.width, size.height)
            // Requests count ads, each sized by the setAdSize call above.
            nativeExpressAD.loadAd(count)
        } else {
            nativeSimpleAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
        // The ad renders after this returns, so the caller gets an observer that hands its events
        // on to the one set at render.
        return LifecycleEventObserver { source, event -> lifecycleEventObserver?.onStateChanged(source, event) }
    }

    /**
     * Re-entry guard for rewarded video: set on entry and cleared by close, error, reward,
     * completion or failure. A call made while it is true returns at once, without loading and
     * without any event.
     */
    private var isShowRewardAd = false
    override fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size) {
        if (isShowRewardAd) {
            return
        } else {
            isShowRewardAd = true
        }
        val adCode = bean.getAdCode(activity, AdProvider.GDT, AdShowType.AD_REWARD_TYPE, bean.taskType)
        var rewardVideoAD: RewardVideoAD? = null
        // Both onReward and onVideoComplete can grant the reward; this flag makes the show and
        // reward events fire once, whichever callback arrives first.
        var isComplete = false // 是否已发放奖励
        val rewardVideoAdListener = object : RewardVideoADListener {
            override fun onADClick() {

                // 广告被点击
                bean.notifyAdClickEvent(AdShowType.AD_REWARD_TYPE, -1)
            }

            override fun onADClose() {
                // 广告被关闭
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(isShowRewardAd)
                bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
            }

            override fun onADExpose() {
                // 广告展示成功
            }

            // Marks a reward video as playing on the observer before showing it. onADClose,
            // onError and notifyAdFailEvent set the mark back to false, while onReward and
            // onVideoComplete clear only isShowRewardAd.
            override fun onADLoad() {
                // 广告成功加载（拉取成功）
                interAdObserver.setPlayRewardVideo(true)
                rewardVideoAD?.showAD(activity)
            }

            override fun onADShow() {
                // 广告页面展示
            }

            override fun onError(error: AdError) {
                // 广告拉取失败
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(isShowRewardAd)
                notifyAdFailEvent("错误码:${error.errorCode}, 错误信息:${error.errorMsg}")
            }

            override fun onReward() {
                // 达到奖励条件
                if (!isComplete) {
                    isComplete = true
                    isShowRewardAd = false
                    bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                    bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
                }
            }

            override fun onVideoCached() {

            }

            override fun onVideoComplete() {
                // 视频播放完成回调
                isShowRewardAd = false
                if (!isComplete) {
                    isComplete = true
                    bean.notifyAdShowEvent(AdShowType.AD_REWARD_TYPE, -1)
                    bean.notifyAdRewardEvent(AdShowType.AD_REWARD_TYPE, true)
                }
            }

            // Clears both flags before the fallback, so if the bean hands back this same provider,
            // the guard in showRewardAd does not block the retry.
            fun notifyAdFailEvent(errorMsg: String) {
                // 广告请求失败
                isShowRewardAd = false
                interAdObserver.setPlayRewardVideo(isShowRewardAd)
                bean.notifyAdFailEvent(adCode, AdShowType.AD_REWARD_TYPE, errorMsg) { provider ->
                    if (provider != null) {
                        provider.showRewardAd(activity, bean, size)
                    } else {
                        bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
                    }
                }
            }
        }
        // rewardVideoAD is assigned before loadAD, so onADLoad can call showAD on it.
        if (adCode.isNotEmpty()) {
            rewardVideoAD = RewardVideoAD(activity, adCode, rewardVideoAdListener)
            rewardVideoAD.loadAD()
        } else {
            rewardVideoAdListener.notifyAdFailEvent("异常错误，获取AdCode失败")
        }
    }

    /**
     * Only looks up the interstitial ad code and returns null, so no lifecycle observer comes back
     * for this type.
     */
    override fun showInterAd(activity: FragmentActivity, bean: BaseAdEventBean): LifecycleEventObserver? {
        bean.getAdCode(activity, AdProvider.GDT, AdShowType.AD_INTER_TYPE, bean.taskType)
        return null
    }

    /**
     * Hands both class names and the listener to the observer built in init, so init must have run
     * first.
     */
    override fun showInterBySplashAd(mainClassName: String, interClassName: String, listener: () -> Unit) {
        interAdObserver.setShowInterAdEventListener(mainClassName, interClassName, listener)
    }
}
