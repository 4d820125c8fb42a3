/*
 * Wraps the ad manager so that every ad request first checks the global show-ad switch and
 * otherwise delegates, and also gathers device and channel identifiers. When ads are off, the show
 * methods report a close event at once, so callers continue as if the ad had finished.
 * runCountToReward counts uses of a task per day in shared preferences and asks for a reward ad
 * once the daily limit is passed. The identifier getters try a cache (memory, then preferences,
 * then a hidden file) before falling back to a library or system source. Results go back to the
 * caller's flow.
 */
package com.obvivik.account.ad

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Size
import android.view.ViewGroup
import androidx.annotation.RequiresPermission
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IOAIDGetter
import com.obvivik.account.R
import com.obvivik.account.base.MainApplication
import com.obvivik.account.bean.request.SaveRewardRequestBean
import com.obvivik.account.utils.ProjectConfig
import com.obvivik.account.utils.ProjectUtils
import com.obvivik.ad.AdManager
import com.obvivik.ad.AdShowType
import com.obvivik.ad.BaseAdEventBean
import com.obvivik.core.extension.getDpUnit
import com.obvivik.core.extension.getSpValue
import com.obvivik.core.extension.putSpValue
import com.obvivik.core.extension.removeSpKey
import com.umeng.analytics.AnalyticsConfig
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.util.UUID

object ProjectAdUtils {
    /**
     * Holds the last OAID found by getOaid, either from the preference cache or from a successful
     * lookup. It stays empty until one of those happens.
     */
    var oaid = ""
    /**
     * 显示开屏广告
     */
    fun showSplashAd(activity: FragmentActivity, container: ViewGroup, bean: BaseAdEventBean) {
        // With ads off, the splash close event is raised straight away, so the caller can move on
        // without waiting for an ad.
        if (!ProjectConfig.isShowAd) {
            bean.notifyAdCloseEvent(AdShowType.AD_SPLASH_TYPE)
            return
        }
        AdManager.showSplashAd(activity, container, bean)
    }

    /**
     * 显示激励广告
     */
    fun showRewardAd(activity: FragmentActivity, bean: BaseAdEventBean, size: Size = Size(375, 0)) {
        if (!ProjectConfig.isShowAd) {
            bean.notifyAdCloseEvent(AdShowType.AD_REWARD_TYPE)
            return
        }
        AdManager.showRewardAd(activity, bean, size)
    }

    /**
     * 显示弹窗横幅广告
     */
    fun showDialogBannerAd(activity: FragmentActivity, container: ViewGroup, bean: DialogEventBean): LifecycleEventObserver? {
        // Declared before it is assigned so the close lambda below can refer to it. The lambda
        // reads it only when the dialog closes, after the assignment has happened.
        var observer: LifecycleEventObserver? = null
        observer = showNativeBannerAd(activity, container, DialogEventBean(bean)
                .setDialogCloseResult {
                    activity.let {
                        // Sends a manual ON_DESTROY to the banner's observer before the original
                        // bean hears about the close. This lets the banner release itself along
                        // with the dialog rather than with the activity.
                        observer?.onStateChanged(it, Lifecycle.Event.ON_DESTROY)
                    }
                    bean.notifyDialogCloseEvent()
                }, true,
                Size(328, 0))
        return observer
    }

    /**
     * 显示横幅广告
     */
    fun showNativeBannerAd(activity: FragmentActivity, container: ViewGroup, bean: DialogEventBean, addFrame: Boolean = false,
                           size: Size = Size(375, 0)): LifecycleEventObserver? {
        if (!ProjectConfig.isShowAd) {
            bean.notifyAdCloseEvent(AdShowType.AD_NATIVE_SIMPLE_TYPE)
            return null
        }
        // With addFrame, the bean is wrapped so the caller still gets the show result, and an
        // animated frame is loaded around the container after each show result.
        return if (addFrame) {
            AdManager.showNativeSimpleAd(activity, container, DialogEventBean(bean)
                    .setAdShowResult { bannerBean, isShow ->
                        bean.notifyAdShowEvent(bannerBean.adShowType, isShow)
                        Glide.with(activity)
                                .asGif()
                                .load(R.drawable.bg_ad_frame)
                                .into(object : CustomTarget<GifDrawable>() {
                                    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                                        MainApplication.tryCatchLog({
                                            // On API 23 and up, the GIF is drawn as a foreground
                                            // over the ad. Older versions have no view foreground,
                                            // so it becomes the background, and 4dp of padding
                                            // keeps a visible border of it around the ad.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                container.foreground = resource
                                            } else {
                                                container.background = resource
                                                val padding = getDpUnit(4).toInt()
                                                container.setPadding(padding, padding, padding, padding)
                                            }
                                            resource.start()
                                        })
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                }) }, 1, size)
        } else {
            AdManager.showNativeSimpleAd(activity, container, bean, 1, size)
        }
    }


    /**
     * 运行激励任务
     */
    fun runCountToReward(activity: FragmentActivity, taskType: Int, run: (() -> Unit) -> Unit) {
        // A limit of zero or less turns counting off, so the task runs with a no-op callback and
        // nothing is stored.
        val adCount = ProjectConfig.getToRewardMaxCount(taskType)
        if (adCount <= 0) {
            run.invoke {}
            return
        }
        val bean = SaveRewardRequestBean(activity, ProjectConfig.normalReward, taskType)
        // The key holds today's date and the task type, so each task's count starts again every
        // day.
        val spKey = "runCountToReward-${ProjectUtils.todayDate}-${taskType}"
        val spCount = activity.getSpValue(spKey, 1)
        // The stored count starts at 1 and rises only when the caller calls the callback it was
        // given. With a limit of 3, three completed runs bring the stored value to 4, and the
        // fourth call shows a reward ad.
        if (spCount > adCount) {
            showRewardAd(activity, DialogEventBean(bean)
                    .setAdCloseResult {
                        // Clearing the key resets the count to its default of 1 only after a
                        // successful reward. The task still runs whatever the ad's outcome.
                        if (it.isAdRewardSucceed) {
                            activity.removeSpKey(spKey)
                        }
                        run.invoke {}
                    })
        } else {
            // The increment is left to the caller, so a run that never calls back does not use up
            // a free use.
            run.invoke {
                activity.putSpValue(spKey to (spCount + 1))
            }
        }
    }

    /**
     * 下载安装包
     */
    fun downloadApkService(activity: FragmentActivity, url: String?, title: String?, des: String?, fileName: String?) {
        // A null or empty URL is dropped silently and no download is queued.
        if (url.isNullOrEmpty()) return
        MainApplication.tryCatchLog({
            // The file goes to the app's own external Downloads folder as fileName plus .apk, and
            // a notification stays up after it completes. The returned download id is not kept.
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(title)
                .setDescription(des)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "$fileName.apk")
            (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
        })
    }

    /**
     * 获取渠道号
     */
    @SuppressLint("MissingPermission")
    fun getChannel(context: Context?): String {
        if (context == null) {
            // A null context gets a fixed fallback channel and reaches no cache.
            return "obvivik"
        }
        // The lookup order is the in-memory config, then the preference "channel", then a hidden
        // device file (only with storage permission), then the analytics channel.
        var channel = ProjectConfig.channel
        if (channel.isEmpty()) {
            val spChannel = context.getSpValue("channel", "")
            if (spChannel.isNotEmpty()) {
                channel = spChannel
                ProjectConfig.channel = channel
            } else if (AndPermission.hasPermissions(context, Permission.Group.STORAGE)) {
                // A non-empty value in the file is copied to memory and preferences. An empty one
                // is replaced by the analytics channel, which is stored in all three places.
                val scwChannel = ProjectUtils.getDeviceInfoFile(context, ".scw_channel.txt")
                channel = scwChannel?.readText() ?: ""
                if (channel.isNotEmpty()) {
                    ProjectConfig.channel = channel
                    context.putSpValue("channel" to channel)
                } else {
                    channel = AnalyticsConfig.getChannel(context)
                    ProjectConfig.channel = channel
                    context.putSpValue("channel" to channel)
                    scwChannel?.writeText(channel)
                }
            } else {
                // Without storage permission, the analytics channel is returned but not cached, so
                // later calls repeat this lookup.
                channel = AnalyticsConfig.getChannel(context)
            }
        }
        return channel
    }

    /**
     * 获取OAID
     */
    @SuppressLint("MissingPermission")
    fun getOaid(context: Context, result: (String) -> Unit) {
        // A cached non-empty adId is reported at once. An empty value starts a fresh lookup.
        var adId = context.getSpValue("adId", "")
        if (adId.isNotEmpty()) {
            oaid = adId
            result.invoke(adId)
        } else {
            MainApplication.tryCatchLog({
                val deviceId = DeviceID.with(context)
                // On devices without OAID support, the callback gets an empty string and nothing
                // is cached.
                if (!deviceId.supportOAID()) {
                    result.invoke(adId)
                } else {
                    deviceId.doGet(object : IOAIDGetter {
                        // Only this success path saves the value to the field and to preferences,
                        // so later calls hit the cache.
                        override fun onOAIDGetComplete(oaid: String) {
                            adId = oaid
                            ProjectAdUtils.oaid = adId
                            context.putSpValue("adId" to adId)
                            result.invoke(adId)
                        }

                        // The error path reports the still-empty adId and caches nothing, so the
                        // next call tries again.
                        override fun onOAIDGetError(e: Exception) {
                            result.invoke(adId)
                        }
                    })
                }
            }, {
                result.invoke(adId)
            })
        }
    }

    /**
     * 获取IMEI
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String {
        // API 23 and up go through the per-SIM lookup. Older versions call the no-argument getImei
        // by reflection. The trailing elvis turns a null from either branch into an empty string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getJudgeSimImei(context)
        } else {
            try {
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val method = manager.javaClass.getMethod("getImei")
                (method.invoke(manager) as? String)
            } catch (e: Exception) {
                Log.e("ProjectAdUtils.kt", e.message.toString())
                ""
            }
        } ?: ""
    }

    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    private fun getJudgeSimImei(context: Context): String {
        var imei: String? = ""
        // The permission is also checked at run time. Without it, or with no active subscription,
        // the result is an empty string.
        if (AndPermission.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val sManager = SubscriptionManager.from(context)
            val info = sManager.activeSubscriptionInfoList
            if (!info.isNullOrEmpty()) {
                MainApplication.tryCatchLog({
                    // Slots are tried in subscription order, and the loop stops at the first
                    // non-empty IMEI.
                    for (i in info.indices) {
                        val method = manager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                        imei = (method.invoke(manager, info[i].simSlotIndex) as? String)
                        if (imei.isNullOrEmpty()) {
                            continue
                        } else {
                            break
                        }
                    }
                })
            }
        }
        return imei ?: ""
    }

    /**
     * 获取AndroidId
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // A null from the system setting becomes an empty string.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * 获取UUID
     */
    @SuppressLint("MissingPermission")
    private fun getUUID(context: Context): String {
        // A non-empty ID already saved in the hidden file is reused, so the value stays the same
        // across calls while storage access holds.
        if (AndPermission.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val scwUuid = ProjectUtils.getDeviceInfoFile(context, ".scw_uuid.txt")
            val uuid = scwUuid?.readText() ?: ""
            if (uuid.isNotEmpty()) {
                return uuid
            }
        }
        // This gives one digit from 1 to 9, so the result never starts with zero.
        val random = ((Math.random() * 9 + 1).toInt()).toString()
        // The absolute hash is zero-padded to 14 digits. For example, a hash of 12345 with a first
        // digit of 7 gives 700000000012345.
        val uuid = String.format("%014d", UUID.randomUUID().toString().hashCode().let { if (it < 0) -it else it })
        val result = random + uuid
        // The new ID is saved only with write permission. Without it, each call returns a
        // different value.
        if (AndPermission.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            val scwUuid = ProjectUtils.getDeviceInfoFile(context, ".scw_uuid.txt")
            scwUuid?.writeText(result)
        }
        return result
    }
}
