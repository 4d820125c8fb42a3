/*
 * Gathers app-wide helpers: view animations (translate, scale, rotate) that start only on visible
 * views, a Timer-driven countdown that delivers each value on the main thread, a login gate,
 * package version lookup, and creation of a per-package file under a Downloads directory. The
 * short scale, rotate and countdown overloads fill in fixed values and hand off to the full
 * overloads. The only state kept is the lazily computed today date.
 */
package com.obvivik.account.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obvivik.account.activity.LoginActivity
import com.obvivik.core.extension.getFormatString
import java.io.File
import java.util.Timer
import java.util.TimerTask

object ProjectUtils {
    /**
     * Computed on first read and then kept for the life of the process, so it stays the same even
     * after the day changes.
     */
    val todayDate by lazy {
        getFormatString()
    }

    /**
     * 添加位移动画
     */
    fun addTranslateAnimation(
        view: View,
        lifecycle: Lifecycle?,
        dur: Long = 1000,
        listener: Animation.AnimationListener? = null,
        formX: Float = 0f, toX: Float = 0f,
        formY: Float = 0f, toY: Float = 0f,
        count: Int = Animation.INFINITE,
        mode: Int = Animation.REVERSE,
        effectObject: Int = Animation.RELATIVE_TO_SELF,
    ) {
        // With RELATIVE_TO_SELF the from and to values are fractions of the view's own size, so
        // toX = 0.1f moves it by a tenth of its width. The INFINITE and REVERSE defaults make it
        // swing back and forth.
        val translateAnimation = TranslateAnimation(
            effectObject, formX, effectObject, toX, effectObject, formY, effectObject, toY
        )
        //动画的持续时间
        translateAnimation.duration = dur
        //重复次数
        translateAnimation.repeatCount = count
        //重复模式
        translateAnimation.repeatMode = mode
        if (listener != null) {
            translateAnimation.setAnimationListener(listener)
        }
        // A view that is not visible gets no animation, and the listener is never called.
        if (view.visibility == View.VISIBLE) {
            view.startAnimation(translateAnimation)
        }
    }

    /**
     * 添加缩放动画
     */
    fun addScaleAnimation(
        view: View, lifecycle: Lifecycle? = null, scale: Float = 0.85f, dur: Long = 800
    ) {
        // With the defaults, the view shrinks from full size to 85% and back every 800 ms,
        // repeating forever.
        addScaleAnimation(view, lifecycle, dur, 1f, scale, 1f, scale);
    }

    /**
     * 添加缩放动画
     */
    fun addScaleAnimation(
        view: View, lifecycle: Lifecycle?,
        dur: Long = 800, formX: Float = 0f, toX: Float = 0f,
        formY: Float = 0f, toY: Float = 0f, count: Int = Animation.INFINITE,
        mode: Int = Animation.REVERSE, effectObject: Int = Animation.RELATIVE_TO_SELF
    ) {
        // Pivot values of 0.5 with RELATIVE_TO_SELF put the scale origin at the view's centre.
        val scaleAnimation = ScaleAnimation(
            formX, toX, formY, toY,
            effectObject, 0.5f, effectObject, 0.5f
        );
        //动画的持续时间
        scaleAnimation.duration = dur
        //重复次数
        scaleAnimation.repeatCount = count
        scaleAnimation.repeatMode = mode
        if (view.visibility == View.VISIBLE) {
            view.startAnimation(scaleAnimation)
        }
    }

    /**
     * 添加旋转动画
     */
    fun addRotateAnimation(
        view: View, lifecycle: Lifecycle? = null, dur: Long = 2000
    ) {
        // Ends at 359 rather than 360, so the last frame and the restarted first frame are not the
        // same angle.
        addRotateAnimation(view, lifecycle, dur, 0f, 359f)
    }

    /**
     * 添加旋转动画
     */
    fun addRotateAnimation(
        view: View, lifecycle: Lifecycle?,
        dur: Long = 2000, formDegrees: Float = 0f,
        toDegrees: Float = 0f, count: Int = Animation.INFINITE,
        mode: Int = Animation.RESTART, effectObject: Int = Animation.RELATIVE_TO_SELF
    ) {
        val rotateAnimation = RotateAnimation(
            formDegrees, toDegrees, effectObject,
            0.5f, effectObject, 0.5f
        )
        //动画的持续时间
        rotateAnimation.duration = dur
        //重复次数
        rotateAnimation.repeatCount = count
        //动画的执行次序
        rotateAnimation.repeatMode = mode
        // A constant speed lets each restarted turn join the previous one without slowing down at
        // the ends.
        rotateAnimation.interpolator = LinearInterpolator()
        if (view.visibility == View.VISIBLE) {
            view.startAnimation(rotateAnimation)
        }
    }

    /**
     * 倒计时
     */
    fun countDown(
        owner: LifecycleOwner?, totalTime: Int, result: (time: Int) -> Unit
    ): TimerTask {
        // The first value arrives at once, then one less each second.
        return countDown(owner, totalTime, result, 0, 1000)
    }

    /**
     * 倒计时
     * @param delay 开始的延迟时间
     * @param period 间隔时间
     */
    fun countDown(
        owner: LifecycleOwner?, totalTime: Int, result: (time: Int) -> Unit, delay: Long, period: Long
    ): TimerTask {
        // Every value goes through the main looper, so result always runs on the main thread, even
        // though ticks fire on the Timer's own thread.
        val handler = Handler(Looper.getMainLooper())
        val timer = Timer()
        var currentTime = totalTime
        // Each post carries the value it was made with, so the main thread sees every value once
        // however late it runs.
        val r = { time: Int -> Runnable { result.invoke(time) } }
        handler.post(r(currentTime))
        val task = object : TimerTask() {
            override fun run() {
                // With totalTime 3, result gets 3 at once, then 2, 1, 0 and finally -1. After
                // posting -1 the task and timer cancel themselves.
                currentTime--
                handler.post(r(currentTime))
                if (currentTime < 0) {
                    cancel()
                    timer.cancel()
                }
            }
        }
        timer.schedule(task, delay, period)
        // With no owner, the countdown runs until it reaches -1. With an owner, ON_DESTROY stops
        // any further ticks.
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                task.cancel()
                timer.cancel()
            }
        })
        // Callers can cancel the returned task to stop further values.
        return task
    }

    @Deprecated(
        message = "1.0.1版本开始无需强制登录，直接执行后续逻辑，防止后续需要继续留着",
        replaceWith = ReplaceWith("checkLogin")
    )
    /**
     * Runs the action at once, whatever context is passed.
     */
    fun checkOldLogin(context: Context?, run: () -> Unit) {
        run.invoke()
    }

    /**
     * 已登录时直接执行，否则先跳转登录页
     */
    fun checkLogin(context: Context?, run: () -> Unit) {
        if (UserInfo.isSocialLogin) {
            run.invoke()
        } else {
            // A user without a social login goes to LoginActivity, which is handed the action.
            LoginActivity.startActivity(context, run)
        }
    }

    fun getVersionName(context: Context): String {
        val manager = context.packageManager
        val info = manager.getPackageInfo(context.packageName, 0)
        return info.versionName
    }
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * Creates missing parent directories and an empty file if none exists, and returns an existing
     * file unchanged. It returns null only when createNewFile reports failure. IOExceptions from
     * file creation propagate.
     */
    fun getDeviceInfoFile(context: Context, fileName: String): File? {
        val filePath = getDeviceInfoFilePath(context, fileName)
        val fileLog = File(filePath)
        if (fileLog.parentFile?.exists() == false) {
            fileLog.parentFile?.mkdirs()
        }
        val isSuccess = if (!fileLog.exists())
            fileLog.createNewFile() else true
        if (!isSuccess) return null
        return fileLog
    }

    private fun getDeviceInfoFilePath(context: Context, fileName: String): String {
        // From API 29 the path is Downloads/<package>/<fileName> under the app's own external
        // files directory. Earlier versions use the public Downloads directory instead.
        return if (Build.VERSION.SDK_INT >= 29) {
            context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + File.separator +
                    context.packageName + File.separator + fileName
        } else {
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )?.absolutePath + File.separator + context.packageName + File.separator + fileName
        }
    }

}
