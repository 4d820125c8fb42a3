/*
 * Runs the launch screen: on a normal start it gets the OAID, asks the server for the ad
 * configuration, stores the config flags and user details, sets the ad unit codes and the
 * provider, then shows the splash ad and opens MainActivity. Ad codes go in two layers:
 * setInitAdCode first sets defaults by channel and by new or returning user, then any
 * server-supplied list replaces the stored codes. When started with the "isInter" extra, the
 * network step is skipped and only the splash ad runs, using whatever ProjectConfig already holds,
 * after which the page closes with no animation. The companion's isOpenPage flag blocks a second
 * launch through startActivity while an instance is alive.
 */
package com.obvivik.account.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.obvivik.account.ad.DialogEventBean
import com.obvivik.account.ad.ProjectAdUtils
import com.obvivik.account.base.BaseBindNoBarStateActivity
import com.obvivik.account.bean.request.AdCodeRequestBean
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.bean.result.AdCodeBean
import com.obvivik.account.databinding.ActivitySplashBinding
import com.obvivik.account.service.ApiService
import com.obvivik.account.service.result
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.UserInfo
import com.obvivik.ad.AdManager
import com.obvivik.ad.AdProvider
import com.obvivik.ad.AdProviderUtils
import com.obvivik.ad.AdShowType
import org.jetbrains.anko.startActivity

/**
 * The page has two exits, finishSplash after the ad closes and finishSplash on any failure, and
 * the back key is disabled, so every path out goes through finishSplash.
 */
class SplashActivity : BaseBindNoBarStateActivity<ActivitySplashBinding>() {

    /**
     * Read on first use in onCreate; a missing extra gives false, which selects the full network
     * path.
     */
    private val isInter by lazy { intent.getBooleanExtra("isInter", false) }

    override fun initView() {
        // Shows the splash full screen, hiding the system bars so the ad can fill the screen.
        ImmersionBar.with(this).fullScreen(true).init()
        UserInfo.init(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and cleared in onDestroy, so the flag is true for the whole
        // life of the page and the companion launcher refuses duplicates.
        isOpenPage = true
        if (isInter)
            // Suppresses the enter animation only for the isInter case, so the splash appears over
            // the current screen at once.
            overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        isOpenPage = false
        super.onDestroy()
    }

    /**
     * isInit is not used; the branch depends only on isInter.
     */
    override fun getData(isInit: Boolean) {
        if (!isInter) {
            // The OAID arrives asynchronously as it, and the config request is sent only inside
            // this callback.
            ProjectAdUtils.getOaid(this) {
                ApiService.api.getAdCode(
                    AdCodeRequestBean(
                        context = this,
                        oaid = it
                    )
                ).result({ result ->
                    // 400/401 arrive here too (serviceErrorResult), so they also leave the page
                    if (result.code != 200) return@result finishSplash()
                    // 后台关闭广告时隐藏广告说明
                    ProjectConfig.apply {
                        // isShowAd and isShowTabPhone both follow the single server enable flag,
                        // so turning ads off also turns off the tab.
                        isShowAd = result.data.enable
                        isShowTabPhone = result.data.enable
                        newUserReward = result.data.newUserReward
                        // The server value is multiplied by 1000, e.g. 30 becomes 30000.
                        adRefreshTime = result.data.adRefreshTime * 1000
                        if (!isShowAd)
                            // The ad description text is hidden only when ads are off; when they
                            // are on, its visibility is left as it was.
                            binding.tvDesc.visibility = View.GONE
                        postBuryShowAd = result.data.statistics
                    }
                    // 设置广告ID
                    setAdCode(result.data.config, result.data.user, result.data.platformCode)
                    // 保存用户信息
                    result.data.user.apply {
                        // The user block is saved only after setAdCode, which has already read the
                        // same first and channel values.
                        UserInfo.setUserId(this@SplashActivity, userId)
                        UserInfo.firstUser = first
                        ProjectConfig.channel = channel
                        // Only the part before the first space is kept, e.g. "d t" gives "d". A
                        // value with no space becomes an empty string.
                        UserInfo.createTime =
                            if (createTime.contains(" ")) createTime.split(" ")[0] else ""
                    }

                    // Called last, so isShowAd and the ad codes set above are in place before the
                    // splash ad is requested.
                    showSplashAd()
                }, {
                    // 请求失败时直接进入主页面
                    finishSplash()
                }, serviceErrorResult = true)
            }
        } else {
            // The isInter path sends no request, so showSplashAd decides from the ProjectConfig
            // values already in memory.
            showSplashAd()
        }
    }

    /**
     * Defaults are always written first. A null or empty config list leaves only those defaults,
     * while a non-empty list replaces the stored codes. The provider is set last in both cases,
     * from the top-level platformCode rather than from any config's own platformCode.
     */
    fun setAdCode(
        configs: List<AdCodeBean.Data.Config>?,
        user: AdCodeBean.Data.User,
        platformCode: Int
    ) {
        // 初始化默认广告ID
        setInitAdCode(user)

        // 如果后台返回了广告配置，那么就直接覆盖本地广告ID
        if (!configs.isNullOrEmpty()) {
            // commit() wipes every entry in AdManager's preferences synchronously, before any of
            // the new codes below are written.
            AdManager.getSharedPreferences(this).edit().clear().commit()
            // Each config is matched on its type against the five supported show types, and
            // entries of any other type are skipped without error.
            configs.forEach {
                // One native config feeds two placements: it is stored under the simple native
                // type and again under the RecyclerView native type, with the same provider,
                // taskType and code.
                if (it.type == AdShowType.AD_NATIVE_SIMPLE_TYPE.type) {
                    // 信息流广告ID，列表信息流也使用同一个
                    AdManager.putAdCode(
                        this,
                        AdProviderUtils.getAdProviderEnum(it.platformCode),
                        AdShowType.AD_NATIVE_SIMPLE_TYPE,
                        it.taskType,
                        it.adCode
                    )
                    // The RecyclerView native placement has no server type of its own and only
                    // ever receives the simple native code.
                    AdManager.putAdCode(
                        this,
                        AdProviderUtils.getAdProviderEnum(it.platformCode),
                        AdShowType.AD_NATIVE_RECYCLERVIEW_TYPE,
                        it.taskType,
                        it.adCode
                    )
                } else if (it.type == AdShowType.AD_BANNER_TYPE.type) {
                    // Banner广告ID
                    AdManager.putAdCode(
                        this,
                        AdProviderUtils.getAdProviderEnum(it.platformCode),
                        AdShowType.AD_BANNER_TYPE,
                        it.taskType,
                        it.adCode
                    )
                } else if (it.type == AdShowType.AD_INTER_TYPE.type) {
                    // 插屏广告ID
                    AdManager.putAdCode(
                        this,
                        AdProviderUtils.getAdProviderEnum(it.platformCode),
                        AdShowType.AD_INTER_TYPE,
                        it.taskType,
                        it.adCode
                    )
                } else if (it.type == AdShowType.AD_SPLASH_TYPE.type) {
                    // 开屏广告ID
                    AdManager.putAdCode(
                        this,
                        AdProviderUtils.getAdProviderEnum(it.platformCode),
                        AdShowType.AD_SPLASH_TYPE,
                        it.taskType,
                        it.adCode
                    )
                } else if (it.type == AdShowType.AD_REWARD_TYPE.type) {
                    // 激励广告ID
                    AdManager.putAdCode(
                        this,
                        AdProviderUtils.getAdProviderEnum(it.platformCode),
                        AdShowType.AD_REWARD_TYPE,
                        it.taskType,
                        it.adCode
                    )
                }
            }
        }

        // 设置使用哪个平台提供的广告
        AdManager.setUseProvider(AdProviderUtils.getAdProviderEnum(platformCode))
    }

    /** 按渠道和是否新用户初始化默认广告码
     */
    private fun setInitAdCode(user: AdCodeBean.Data.User) {
        // user.first chooses between the new-user and returning-user tables. Inside each, only an
        // exact match on one of the listed channels calls resetInitAdCode, always for the CSJ
        // provider with splash, banner, reward and native entries. Any other channel makes no
        // call, so whatever defaults AdManager already had stay in place.
        if (user.first) {
            // "*" is compared as a literal channel string, not as a pattern. It uses the same
            // codes as "obvivik".
            when (user.channel) {
                "obvivik" -> {
                    // 普通渠道包，新用户广告码
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887389395"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559452"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945439493"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945533538")
                        )
                    )
                }
                "toutiao01" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887391982"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559391"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548820"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548307")
                        )
                    )
                }
                "toutiao02" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887391995"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559406"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548864"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548857")
                        )
                    )
                }
                "toutiao03" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887392000"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559429"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548897"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548887")
                        )
                    )
                }
                "toutiao04" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887392005"),
                            Pair(AdShowType.AD_BANNER_TYPE, ""),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548925"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548914")
                        )
                    )
                }
                "toutiao05" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887392011"),
                            Pair(AdShowType.AD_BANNER_TYPE, ""),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548947"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548940")
                        )
                    )
                }
                "*" -> {
                    // 通配渠道，使用新用户广告码
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887389395"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559452"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945439493"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945533538")
                        )
                    )
                }
                // 不处理其他渠道包的数据
            }
        } else {
            // Returning users get the same set of channels as new users but with their own codes,
            // and again unknown channels make no call.
            when (user.channel) {
                "obvivik" -> {
                    // 普通渠道包，旧用户广告码
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887371045"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559455"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945439455"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945430528")
                        )
                    )
                }
                "toutiao01" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887391990"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559393"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548815"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548329")
                        )
                    )
                }
                "toutiao02" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887391996"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559410"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548869"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548861")
                        )
                    )
                }
                "toutiao03" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887392002"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559430"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548903"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548888")
                        )
                    )
                }
                "toutiao04" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887392007"),
                            Pair(AdShowType.AD_BANNER_TYPE, ""),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548929"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548921")
                        )
                    )
                }
                "toutiao05" -> {
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887392010"),
                            Pair(AdShowType.AD_BANNER_TYPE, ""),
                            Pair(AdShowType.AD_REWARD_TYPE, "945548949"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945548944")
                        )
                    )
                }
                "*" -> {
                    // 通配渠道，使用旧用户广告码
                    AdManager.resetInitAdCode(
                        AdProvider.CSJ, mutableMapOf(
                            Pair(AdShowType.AD_SPLASH_TYPE, "887371045"),
                            Pair(AdShowType.AD_BANNER_TYPE, "945559455"),
                            Pair(AdShowType.AD_REWARD_TYPE, "945439455"),
                            Pair(AdShowType.AD_NATIVE_SIMPLE_TYPE, "945430528")
                        )
                    )
                }
                // 不处理其他渠道包的数据
            }
        }
    }

    /**
     * The ad path and the no-ad path both end in finishSplash: one through the ad's close
     * callback, the other immediately.
     */
    fun showSplashAd() {
        if (ProjectConfig.isShowAd) {
            // This request bean describes the splash placement for the ad helper. adType uses
            // the splash type value.
            val saveBean =
                SaveRewardRequestBean(
                    this,
                    -1,
                    -1,
                    adType = AdShowType.AD_SPLASH_TYPE.type,
                    description = "开屏广告"
                )
            // rlRoot is the container the splash ad is drawn into.
            ProjectAdUtils.showSplashAd(
                this, binding.rlRoot,
                DialogEventBean(saveBean)
                    .setAdCloseResult {
                        // Leaving the page waits for this close callback, so the ad helper must
                        // call it for the user to move on.
                        finishSplash()
                    }
            )
        } else {
            finishSplash()
        }
    }

    /**
     * A normal launch opens MainActivity before finishing, so the task is never left empty. An
     * isInter launch just closes and returns to the screen underneath.
     */
    fun finishSplash() {
        if (!isInter) {
            MainActivity.startActivity(this)
            finish()
        } else {
            finish()
            // Called after finish() so the closing transition is suppressed as well, matching the
            // silent entry in onCreate.
            overridePendingTransition(0, 0)
        }
    }

    /**
     * super is not called, so the back key does nothing here.
     */
    override fun onBackPressed() {
        // 开屏页屏蔽返回键
    }

    companion object {
        /**
         * Shared by all instances in the process; true only between an instance's onCreate and
         * onDestroy.
         */
        private var isOpenPage = false

        /**
         * Does nothing when a splash is already open or context is null; otherwise it passes
         * isInter as the intent extra that the instance reads lazily.
         */
        fun startActivity(context: Context?, isInter: Boolean) {
            if (!isOpenPage)
                context?.startActivity<SplashActivity>(
                    "isInter" to isInter
                )
        }
    }
}
