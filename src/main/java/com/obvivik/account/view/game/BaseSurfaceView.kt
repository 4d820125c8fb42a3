/*
 * Keeps a translucent surface above the window and redraws it about every 16 ms on a background
 * thread while the surface exists. Subclasses supply only surfaceDraw, which runs on that thread
 * rather than the UI thread. surfaceCreated starts the loop, and surfaceDestroyed stops it and
 * waits for it to finish.
 */
package com.obvivik.account.view.game

import android.content.Context
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * 类描述：透明置顶的SurfaceView，surface可用时开线程循环绘制
 */
abstract class BaseSurfaceView : SurfaceView, SurfaceHolder.Callback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Volatile so the loop thread sees the false that surfaceDestroyed writes on the UI thread.
     */
    @Volatile
    private var isDrawing = false
    private var drawThread: Thread? = null

    init {
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSLUCENT)
        holder.addCallback(this)
    }

    abstract fun surfaceDraw(canvas: Canvas)

    override fun surfaceCreated(holder: SurfaceHolder) {
        isDrawing = true
        // When lockCanvas returns null, the frame is skipped but the loop still sleeps, so it
        // keeps polling until stopped.
        drawThread = Thread {
            while (isDrawing) {
                val canvas = holder.lockCanvas()
                if (canvas != null) {
                    try {
                        surfaceDraw(canvas)
                    } finally {
                        holder.unlockCanvasAndPost(canvas)
                    }
                }
                // 约60帧
                Thread.sleep(FRAME_TIME)
            }
        }.apply { start() }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        isDrawing = false
        // 等绘制线程退出后surface才可销毁
        drawThread?.join()
        drawThread = null
    }

    companion object {
        const val FRAME_TIME = 16L
    }
}
