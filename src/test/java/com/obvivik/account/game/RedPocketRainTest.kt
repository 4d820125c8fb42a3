package com.obvivik.account.game

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.obvivik.account.Backend
import com.obvivik.account.Phone
import com.obvivik.account.R
import com.obvivik.account.activity.MainActivity
import com.obvivik.account.activity.RedPocketRainActivity
import com.obvivik.account.utils.UserInfo
import com.obvivik.account.view.game.RedPacketRain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RedPocketRainTest {
    private val backend = Backend.server
    private val app = RuntimeEnvironment.getApplication()

    private fun Phone.gold() = top!!.findViewById<TextView>(R.id.tv_gold).text.toString().toInt()

    /**
     * Plays one frame of the surface's draw loop (nothing calls the SurfaceHolder callbacks here)
     * and taps the first packet where it was drawn.
     */
    private fun Phone.tapPacket() {
        val rain = top!!.findViewById<RedPacketRain>(R.id.red_pocket_rain)
        var packet: Pair<Float, Float>? = null
        rain.surfaceDraw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
                if (packet == null) packet = left + bitmap.width / 2f to top + bitmap.height / 2f
            }
        })
        val (x, y) = packet!!
        val now = SystemClock.uptimeMillis()
        rain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        rain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun tappedGoldUpToTheTotalIsDoubledByVideoAndCredited() {
        val phone = Phone().launchToHome()
        val user = UserInfo.userId

        // the home tab's entry opens the rain: 3-2-1, then the game
        phone.click(R.id.tv_red_packet).run(500)
        assertTrue(phone.texts().toString(), "红包雨即将开始" in phone.texts())
        phone.run(30_000) { it.top!!.findViewById<View>(R.id.ll_soon_start).visibility == View.GONE }
        assertEquals(0, phone.gold())

        // each tapped packet adds its gold; taps beyond the backend's total add nothing
        var type2 = 0
        fun tap() {
            val before = phone.gold()
            phone.tapPacket()
            if (phone.gold() - before == RedPocketRainActivity.RED_POCKET_TYPE2) type2++
        }
        tap()
        assertTrue(phone.gold() in 6..10)
        repeat(150) { tap() }
        val rain = phone.top as RedPocketRainActivity
        val total = rain.totalReward
        val caught = phone.gold()
        assertTrue("$caught of $total", caught in total - 10 until total)
        // each caught 8-gold packet counts once toward the cap on those the rain lets fall
        assertEquals(type2, rain.curType2)

        // when the time is up the gold dialog shows; doubled by the reward video, it saves on
        // closing and the screen closes
        phone.run(100_000) { it.dialogs().isNotEmpty() }
        phone.run(3000)
        assertTrue(phone.texts().toString(), "恭喜你获得${caught}金币" in phone.texts())
        phone.click(R.id.bt_get_double).run(3000)
        assertTrue(phone.texts().toString(), "恭喜你获得${caught * 2}金币" in phone.texts())
        phone.click(R.id.bt_get_double).run(3000) { it.top is MainActivity }
        assertEquals(caught * 2L, backend.gold(user))
        assertTrue("${phone.top}", phone.top is MainActivity)

        // the rain is cooling down now: the refused request closes the screen
        phone.start(Intent(app, RedPocketRainActivity::class.java))
        phone.run(3000) { it.top is MainActivity }
        assertTrue("${phone.top}", phone.top is MainActivity)
        assertEquals(caught * 2L, backend.gold(user))
    }
}
