/*
 * Animates a set of red packet bitmaps falling down a surface and lets taps pick them. Each
 * surfaceDraw call clears the canvas. While the view is running, it moves each model down by its
 * own randomY step, or re-places it at a random spot near the top once it leaves the view or has
 * never been placed, and then draws it. A tap on a packet fires the click listener and re-places
 * that packet. Every re-placement fires the reset listener first. Bitmaps are copied per model and
 * recycled by quit.
 */
package com.obvivik.account.view.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.util.AttributeSet
import android.content.Context
import android.view.MotionEvent
import com.obvivik.core.extension.runDelayed
import kotlin.random.Random

class RedPacketRain : BaseSurfaceView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    class RedPacketModel(var type: Int, var bitmap: Bitmap) {

        // 尚未放置时为 Float.MAX_VALUE
        var x = Float.MAX_VALUE

        var y = Float.MAX_VALUE

        // Pixels added to y on each running frame; set by resetModel.
        var randomY = .0f

        init {
            // Takes a mutable copy so each model owns its own bitmap, which quit later recycles
            // without touching the caller's original.
            bitmap = bitmap.copy(bitmap.config, true)
        }
    }

    private var packetModels: List<RedPacketModel>? = null
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    private var onRedPacketClickListener: ((RedPacketModel) -> Unit)? = null
    private var onRedPacketResetListener: ((RedPacketModel) -> Unit)? = null

    /**
     * Gates movement only: while false, surfaceDraw still draws every model at its current
     * position.
     */
    private var isStaring = false

    override fun surfaceDraw(canvas: Canvas) {
        // Clears the previous frame to transparency before redrawing, so moved packets leave no
        // trail.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        packetModels?.let { lists ->
            for (model in lists) {
                if (isStaring) {
                    when {
                        // 超过边界
                        model.x > measuredWidth -> resetModel(model)
                        // A packet whose top has dropped below the bottom edge is re-placed in
                        // this frame and drawn at its new spot without moving.
                        model.y > measuredHeight -> resetModel(model)
                        // 初始化
                        model.x == Float.MAX_VALUE && model.y == Float.MAX_VALUE -> resetModel(
                            model
                        )
                        else -> model.y += model.randomY
                    }
                }
                // Runs even when paused; unplaced models sit at Float.MAX_VALUE, outside the
                // canvas.
                canvas.drawBitmap(model.bitmap, model.x, model.y, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            checkInRect(event.x.toInt(), event.y.toInt())
        }
        // Consumes every touch event so the gesture stays with this view; only ACTION_DOWN is
        // hit-tested.
        return true
    }

    /**
     * Hit-tests in list order against each bitmap's bounds at its current position; only the first
     * packet containing the point is clicked and re-placed.
     */
    private fun checkInRect(x: Int, y: Int) {
        packetModels?.let {
            for (index in 0 until it.size) {
                val model = packetModels!![index]
                val rect = Rect(
                    model.x.toInt(),
                    model.y.toInt(),
                    model.x.toInt() + model.bitmap.width,
                    model.y.toInt() + model.bitmap.height
                )
                if (rect.contains(x, y)) {
                    onRedPacketClickListener?.invoke(model)
                    resetModel(model)
                    break
                }
            }
        }
    }

    private fun resetModel(model: RedPacketModel) {
        // Called before the new coordinates are set, so the listener sees the old position.
        onRedPacketResetListener?.invoke(model)
        model.apply {
            // The new y lies in the top quarter and x keeps the whole bitmap inside the width;
            // Random.nextInt throws unless measuredHeight is at least 4 and measuredWidth exceeds
            // the bitmap width.
            y = Random.nextInt(measuredHeight / 4).toFloat()
            x = Random.nextInt(measuredWidth - bitmap.width).toFloat()
            // nextInt(5) gives 0..4, so the step is 2..6 dp times 1.4; at density 2 that is 5.6 to
            // 16.8 px per frame.
            randomY = (Random.nextInt(5) + 2) * resources.displayMetrics.density * 1.4f
        }
    }

    fun start() {
        isStaring = true
    }

    fun start(models: List<RedPacketModel>) {
        setRedPackets(models)
        // Movement is turned on only inside the runDelayed(500) block; until then the packets are
        // drawn but not moved.
        runDelayed(500) {
            isStaring = true
        }
    }

    fun pause() {
        isStaring = false
    }

    /**
     * Recycles each model's copied bitmap but keeps the list itself.
     */
    fun quit() {
        packetModels?.let {
            if (it.isNotEmpty()) {
                for (model in packetModels!!) {
                    if (!model.bitmap.isRecycled) model.bitmap.recycle()
                }
            }
        }
    }

    fun setRedPackets(models: List<RedPacketModel>) {
        packetModels = models
    }

    /**
     * 红包点击监听
     */
    fun setOnRedPacketClickListener(listener: ((RedPacketModel) -> Unit)) {
        onRedPacketClickListener = listener
    }

    /**
     * 红包重置监听
     */
    fun setOnRedPacketResetListener(listener: (RedPacketModel) -> Unit) {
        onRedPacketResetListener = listener
    }
}
