package com.obvivik.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvivik.account.activity.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * Plays the phone for the tests and the start command: it starts the activities the app asks for
 * by intent, as the system would, keeps their back stack, destroys finished ones and lets the main
 * looper's clock run while the backend answers on its own threads.
 */
class Phone {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()

    val top: Activity? get() = stack.lastOrNull()?.get()

    init {
        // The phones of earlier tests are done: their activities would otherwise stay resumed and
        // keep answering the event bus, which lives on in this process.
        phones.filter { it.app !== app }.forEach { runCatching { it.close() } }
        phones.retainAll { it.app === app }
        phones += this
        // the app's requests go to the backend stand-in, whose address ApiService reads at its start
        Backend.server
        // each phone is a new device: a new ANDROID_ID (and so OAID), which the backend has not seen
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
    }

    /** Starts the launcher activity the manifest names. */
    fun launch(): Phone {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent) {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val below = stack.lastOrNull()?.takeIf { it !in stopped }
        below?.pause()
        val controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
        controller.setup()
        below?.stop()
        below?.let { stopped += it }
        stack += controller
    }

    /** Lets [millis] of clock time pass in steps, or less when [until] holds first. */
    fun run(millis: Long = 3000, until: (Phone) -> Boolean = { false }): Phone {
        var left = millis
        while (left > 0 && !until(this)) {
            Thread.sleep(STEP / 5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP))
            follow()
            left -= STEP
        }
        return this
    }

    /** Starts what the app started and tears down what it finished, until nothing changes. */
    private fun follow() {
        var changed = true
        while (changed) {
            changed = false
            shadowOf(app).nextStartedActivity?.let {
                start(it)
                changed = true
            }
            stack.filter { it.get().isFinishing }.forEach {
                if (it !in stopped) it.pause().stop()
                it.destroy()
                stopped -= it
                stack.remove(it)
                stack.lastOrNull()?.takeIf { below -> below in stopped }?.let { below ->
                    below.restart().resume()
                    stopped -= below
                }
                changed = true
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Ends the app's process: its activities are destroyed, so none of them outlives the test
     * (the event bus and other statics stay in the test runner's process).
     */
    fun close() {
        stack.reversed().forEach {
            if (it !in stopped) it.pause().stop()
            it.destroy()
        }
        stack.clear()
        stopped.clear()
    }

    /** Launches the app to the home tab, past the user treaty and the new-user dialog. */
    fun launchToHome(): Phone {
        launch().run(10_000) { it.top is MainActivity }
        click(R.id.tv_submit).run(3000) { it.dialogs().isNotEmpty() }
        // the new-user red packet is declined (taking it is the start's job)
        if (dialogs().isNotEmpty()) tapWhenShown(R.id.iv_close).run(3000)
        assertTrue(texts().toString(), dialogs().isEmpty())
        return this
    }

    /** Dialogs on screen, the last one on top. */
    fun dialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Taps the view with this id in the top dialog, or else in the top activity. */
    fun click(id: Int): Phone {
        val view = roots().reversed().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }
            ?: throw AssertionError("no view ${app.resources.getResourceEntryName(id)} on screen: ${texts()}")
        view.performClick()
        return run(STEP)
    }

    /** Taps [id] in the top dialog once it shows (close buttons show a while after their dialog). */
    fun tapWhenShown(id: Int): Phone =
        run(4000) { p -> p.dialogs().lastOrNull()?.findViewById<View>(id)?.isShown == true }.click(id)

    /** The back key. */
    fun back(): Phone {
        top!!.onBackPressed()
        return run(STEP)
    }

    /** The texts a user sees: the top activity's, then each dialog's. */
    fun texts(): List<String> {
        val texts = mutableListOf<String>()
        roots().forEach { collect(it, texts) }
        return texts
    }

    private fun roots(): List<View> =
        listOfNotNull(top?.window?.decorView) + dialogs().mapNotNull { it.window?.decorView }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** Draws the top activity and its dialogs into a PNG; needs native graphics. */
    fun screenshot(file: File) {
        val screen = top!!.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialogs().forEach { dialog ->
            val view = dialog.window!!.decorView
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            val gravity = dialog.window!!.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK
            val top = if (gravity == Gravity.BOTTOM) screen.height - view.height else (screen.height - view.height) / 2
            canvas.save()
            canvas.translate((screen.width - view.width) / 2f, top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val STEP = 100L
        private val phones = mutableListOf<Phone>()

        /** Closes the phones of the running test; tests call it when they end. */
        fun closeAll() {
            phones.filter { it.app === RuntimeEnvironment.getApplication() }.forEach { it.close() }
            phones.clear()
        }
    }
}
