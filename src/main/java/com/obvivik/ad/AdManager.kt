/*
 * Keeps a set of ad providers, picks one at random by weight, and forwards every show call to the
 * picked one. init and setProviderWeight sort the providers by weight, chain each to the next as
 * its failure fallback, and give each a slice of the total weight before rolling the pick. The
 * getters and code methods throw until init has run, while show calls do nothing. Ad codes are
 * resolved from memory, then SharedPreferences, then the provider's initial defaults.
 */
package com.obvivik.ad

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Size
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlin.random.Random

object AdManager {

    /**
     * Sum of all weights and the upper bound of the random roll, so it must be positive when
     * setRandomProvider runs.
     */
    private var totalWeight: Int = 0
    /**
     * The vararg array from init, sorted in place by descending weight.
     */
    private var providers: Array<out BaseAdProvider>? = null
    /**
     * Provider that every show call is forwarded to; null until init has run.
     */
    private var useProvider: BaseAdProvider? = null


    /**
     * 初始化的时候，计算平台广告占比，还有失败后的下一平台
     */
    fun init(
        application: Application,
        vararg provider: BaseAdProvider
    ) {
        // Sorted in place with the highest weight first, so the failure chain tries heavier
        // providers before lighter ones.
        provider.let {
            if (it.size > 1)
                it.sortByDescending { that ->
                    that.weight
                }
        }
        providers = provider
        // Reset so a second init lays the ranges out from 0 again.
        totalWeight = 0
        // Lays the ranges out back to back: weights 5, 3, 2 give [0,5), [5,8), [8,10) and
        // totalWeight 10.
        provider.forEachIndexed { index, baseAdProvider ->
            baseAdProvider.init(application)
            // Links the previous provider to this one as the provider to try after an ad failure.
            if (index > 0) provider[index - 1].adFailNextProvider = baseAdProvider
            totalWeight.let { it ->
                baseAdProvider.weightScope = Pair(it, it + baseAdProvider.weight)
                totalWeight += baseAdProvider.weight
            }

        }
        setRandomProvider()
    }

    fun showSplashAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        timeOver: Int = 3000
    ) {
        // Does nothing while no provider is chosen; the other show calls then do nothing either
        // and return null.
        useProvider?.showSplashAd(activity, container, bean, timeOver)
    }

    fun showBannerAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int = 1,
        size: Size = Size(375, 0)
    ): LifecycleEventObserver? = useProvider?.showBannerAd(activity, container, bean, count, size)

    fun showNativeSimpleAd(
        activity: FragmentActivity,
        container: ViewGroup,
        bean: BaseAdEventBean,
        count: Int = 1,
        size: Size = Size(375, 0)
    ): LifecycleEventObserver? {
        return useProvider?.showNativeSimpleAd(activity, container, bean, count, size)
    }

    fun showRewardAd(
        activity: FragmentActivity,
        bean: BaseAdEventBean,
        size: Size = Size(375, 0)
    ) {
        useProvider?.showRewardAd(activity, bean, size)
    }

    fun showInterAd(
        activity: FragmentActivity,
        bean: BaseAdEventBean
    ): LifecycleEventObserver? = useProvider?.showInterAd(activity, bean)

    fun showInterBySplashAd(
        mainClassName: String,
        interClassName: String,
        listener: () -> Unit
    ) {
        useProvider?.showInterBySplashAd(mainClassName, interClassName, listener)
    }

    /**
     * Goes to the TTAdSdk manager directly, whichever provider is in use.
     */
    fun requestPermissionIfNecessary(activity: FragmentActivity) =
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity)

    fun getProviders(): Array<out BaseAdProvider> = providers ?: throw Throwable("请先调用init方法进行初始化")

    fun getAdProvider(adProvider: AdProvider): BaseAdProvider =
        getProviders().find { it.adProvider == adProvider } ?: throw Throwable("init未初始化对应平台")

    fun getUseProvider(): BaseAdProvider = useProvider ?: throw Throwable("请先调用init方法进行初始化")

    fun setUseProvider(adProvider: AdProvider) {
        useProvider = getAdProvider(adProvider)
    }

    /**
     * Rolls from 0 up to totalWeight and picks the provider whose range holds the roll, so with
     * [0,5), [5,8), [8,10) a roll of 6 picks the second; a zero weight is never picked.
     */
    fun setRandomProvider() {
        val randomScope = Random.nextInt(totalWeight)
        getProviders().forEach {
            val weightScope = it.weightScope ?: throw Throwable("请先调用init方法进行初始化")
            if (weightScope.first <= randomScope && weightScope.second > randomScope) useProvider = it
        }
    }

    /**
     * Pairs for unregistered platforms are ignored, and for a platform given twice the last pair
     * wins; order, fallback chain and ranges are then rebuilt and a provider is picked again.
     */
    fun setProviderWeight(vararg pairs: Pair<AdProvider, Int>) {
        val providerList = getProviders()
        providerList.forEach { provider ->
            pairs.forEach {
                if (it.first == provider.adProvider)
                    provider.weight = it.second
            }
        }
        providerList.let {
            if (it.size > 1)
                it.sortByDescending { that ->
                    that.weight
                }
        }
        totalWeight = 0
        providerList.forEachIndexed { index, baseAdProvider ->
            // Each link is laid anew: the next provider sets it again, and the new last one keeps
            // none, so no old link can close a cycle.
            baseAdProvider.adFailNextProvider = null
            if (index > 0) providerList[index - 1].adFailNextProvider = baseAdProvider
            totalWeight.let { it ->
                baseAdProvider.weightScope = Pair(it, it + baseAdProvider.weight)
                totalWeight += baseAdProvider.weight
            }
        }
        setRandomProvider()
    }

    private var pref: SharedPreferences? = null

    /**
     * Opens the preference file once and reuses it for every later context.
     */
    fun getSharedPreferences(context: Context): SharedPreferences {
        if (pref == null)
            pref = context.getSharedPreferences("${context.packageName}_adcode", Context.MODE_PRIVATE)
        return pref!!
    }

    /**
     * Replaces only the defaults; codes already cached in adCodeMaps still take precedence in
     * getAdCode.
     */
    fun resetInitAdCode(adProvider: AdProvider, newCodes: Map<AdShowType, String>) {
        val initAdCodeMaps = getAdProvider(adProvider).initAdCodeMaps
        initAdCodeMaps.clear()
        initAdCodeMaps.putAll(newCodes)
    }

    /**
     * Stores the code both in memory and in preferences; a null or negative taskType uses the key
     * without a task, while CSJ, banner, task 3 gives memory key 1-3 and preference key 10000-1-3.
     */
    fun putAdCode(
        context: Context,
        adProvider: AdProvider,
        adShowType: AdShowType,
        taskType: Int?,
        adCode: String
    ) {
        if (null != taskType && taskType >= 0) {
            getAdProvider(adProvider)
                .adCodeMaps["${adShowType.type}-$taskType"] = adCode
            getSharedPreferences(context)
                .edit()
                .putString("${adProvider.type}-${adShowType.type}-$taskType", adCode)
                .apply()
        } else {
            getAdProvider(adProvider).adCodeMaps[adShowType.type.toString()] = adCode
            getSharedPreferences(context)
                .edit()
                .putString("${adProvider.type}-${adShowType.type}", adCode)
                .apply()
        }
    }

    /**
     * Checks the in-memory map first, then the task's preference key, which falls back to the key
     * without a task, then the initial default. Any result, even an empty one, is cached, and an
     * empty cached value is looked up again. Show types that share a type number share these keys.
     */
    fun getAdCode(context: Context, adProvider: AdProvider, adShowType: AdShowType, taskType: Int?): String {
        val adCode = if (null != taskType && taskType >= 0) {
            val codeMapValue = getCodeMapValue(adProvider, "${adShowType.type}-$taskType")
            if (codeMapValue.isNotEmpty()) {
                return codeMapValue
            } else {
                val def = getSpCodeValue(
                    context,
                    "${adProvider.type}-${adShowType.type}",
                    ""
                )
                val spCodeValue = getSpCodeValue(
                    context,
                    "${adProvider.type}-${adShowType.type}-$taskType",
                    def
                )
                spCodeValue.ifEmpty { getInitCodeMapValue(adProvider, adShowType) }.apply {
                    getAdProvider(adProvider).adCodeMaps["${adShowType.type}-$taskType"] = this
                }
            }
        } else {
            val codeMapValue = getCodeMapValue(adProvider, adShowType.type.toString())
            if (codeMapValue.isNotEmpty()) {
                return codeMapValue
            } else {
                val spCodeValue = getSpCodeValue(
                    context,
                    "${adProvider.type}-${adShowType.type}",
                    ""
                )
                spCodeValue.ifEmpty { getInitCodeMapValue(adProvider, adShowType) }.apply {
                    getAdProvider(adProvider).adCodeMaps[adShowType.type.toString()] = this
                }
            }
        }
        return adCode
    }

    private fun getCodeMapValue(adProvider: AdProvider, key: String): String {
        return getAdProvider(adProvider).adCodeMaps[key] ?: ""
    }

    private fun getSpCodeValue(context: Context, key: String, defaultCode: String): String {
        return getSharedPreferences(context).getString(key, defaultCode) ?: defaultCode
    }

    private fun getInitCodeMapValue(adProvider: AdProvider, adShowType: AdShowType): String {
        return getAdProvider(adProvider).initAdCodeMaps[adShowType] ?: ""
    }
}
