/*
 * Detects when the whole app goes to the background and comes back, and calls a listener when the
 * return lands on the main activity. It registers itself with the Application when constructed,
 * then counts started activities: a stop that brings the count to zero marks the app as
 * backgrounded, and the next first start clears that mark. setShowInterAdEventListener supplies
 * the main and interstitial class names and the callback. The callback is skipped while any
 * interstitial activity is alive (interCount) or while setPlayRewardVideo(true) is in force.
 */
package com.obvivik.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** 监听应用前后台切换，从后台回到主页时回调显示插屏(开屏)广告 */
class InterAdObserver(application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Activities between onStart and onStop; going from 1 to 0 means no screen of the app is
     * visible.
     */
    private var startedCount = 0
    private var isBackground = false
    private var isPlayRewardVideo = false
    private var interCount = 0
    private var mainClassName = ""
    private var interClassName = ""
    private var listener: (() -> Unit)? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 激励视频播放期间离开应用，回来时不显示插屏 */
    fun setPlayRewardVideo(isPlay: Boolean) {
        isPlayRewardVideo = isPlay
    }

    fun setShowInterAdEventListener(mainClassName: String, interClassName: String, listener: () -> Unit) {
        this.mainClassName = mainClassName
        this.interClassName = interClassName
        this.listener = listener
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (isBackground && startedCount == 1) {
            // Cleared at once, so only the first start after backgrounding can fire the listener.
            isBackground = false
            // 回到的是主页且插屏页未打开
            if (activity.javaClass.name == mainClassName && interCount == 0 && !isPlayRewardVideo)
                listener?.invoke()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount <= 0) {
            // Clamped because a stop can arrive with no counted start, for instance for an
            // activity started before this observer registered.
            startedCount = 0
            // 关闭页面不算退到后台
            isBackground = !activity.isFinishing
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity.javaClass.name == interClassName) interCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.javaClass.name == interClassName && interCount > 0) interCount--
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
