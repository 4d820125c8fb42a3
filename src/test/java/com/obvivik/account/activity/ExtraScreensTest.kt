package com.obvivik.account.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.game.RunIntoBirdView
import com.umeng.message.PushAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ExtraScreensTest {
    private val backend = Backend.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushClickOpensTheSplashScreen() {
        // the application registered push with the app's callback at start
        assertTrue(PushAgent.getInstance(app).registerCallback is UmengPushRegisterCallback)

        // the push SDK opens its click activity when the user taps the notification
        val calls = backend.calls().size
        val phone = Phone()
        phone.start(Intent(app, UmengPushActivity::class.java))
        phone.run(300)
        assertTrue("${phone.top}", phone.top is SplashActivity)
        phone.run(10_000) { it.top is MainActivity }
        assertTrue("${phone.top}", phone.top is MainActivity)
        assertTrue(backend.calls().toString(), "api/v1/ad/config" in backend.calls().drop(calls))
    }

    @Test
    fun theNicknamePageStoresTheTypedNick() {
        val phone = Phone()
        phone.start(Intent(app, EditNickActivity::class.java))
        phone.run(300)
        assertTrue(phone.texts().toString(), "修改昵称" in phone.texts())
        phone.top!!.findViewById<EditText>(R.id.et_nick).setText("小明")
        phone.tap("保存")
        assertNull(phone.top)
        assertEquals("小明", UserInfo.nick)

        // after a restart the stored nick fills the field when the page opens again
        app.onCreate()
        phone.start(Intent(app, EditNickActivity::class.java))
        phone.run(300)
        assertEquals("小明", phone.top!!.findViewById<EditText>(R.id.et_nick).text.toString())
    }

    @Test
    fun theBirdsRunAtEachOtherFromEitherEdge() {
        val phone = Phone()
        phone.start(Intent(app, RunIntoBirdActivity::class.java))
        phone.run(1000)
        val game = phone.top!!.findViewById<RunIntoBirdView>(R.id.run_into_bird)
        var passes = 0
        game.setOnGameListener(object : RunIntoBirdView.OnGameListener {
            override fun onPass(type: Int) { passes++ }
            override fun onOver(type: Int) {}
        })
        // each round starts the player on a random edge; its first frames bring the two closer
        repeat(12) {
            phone.click(R.id.bt_reset).run(1000)
            val (player, enemy) = game.frame()
            val (player2, enemy2) = game.frame()
            assertEquals(0, passes)
            assertTrue("$player, $enemy -> $player2, $enemy2", abs(player2 - enemy2) < abs(player - enemy))
        }
    }

    /** Draws one frame of the game (nothing calls the SurfaceHolder callbacks here): the player's x, the enemy's. */
    private fun RunIntoBirdView.frame(): Pair<Float, Float> {
        val xs = mutableListOf<Float>()
        surfaceDraw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                xs += left
            }
        })
        return xs[0] to xs[1]
    }

    /** Taps the view showing this text on the top screen (the save button has no id). */
    private fun Phone.tap(text: String) {
        val views = arrayListOf<View>()
        top!!.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        run(300)
    }
}
