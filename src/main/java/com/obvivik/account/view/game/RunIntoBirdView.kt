/*
 * Runs a small jump-over game on a surface. A player bitmap and one randomly chosen enemy start on
 * opposite horizontal edges along the bottom and move toward each other by seed pixels per frame.
 * jumpPlayer starts a jump that rises until the player is one enemy height clear above the enemy
 * and has covered one enemy width, then falls back to the ground. A collision stops the game and
 * reports onOver. When the player leaves the horizontal span, onPass is reported and
 * resetModelState starts a new round with a new enemy and direction; setData must run before
 * startGame.
 */
package com.obvivik.account.view.game

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.random.Random

/**
 * 类描述：看看能跑多远
 */
class RunIntoBirdView : BaseSurfaceView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds one sprite's bitmap and top-left position; type is passed back to OnGameListener.
     */
    class RunIntoBirdModel(var bitmap: Bitmap, var type: Int = -1) {

        private val rect: RectF
            get() = RectF(x, y, (width + x), (height + y))


        // Starts fully off-screen above and to the left until resetLocation places it.
        var x = -bitmap.width.toFloat()
        var y = -bitmap.height.toFloat()

        val width: Int
            get() = bitmap.width

        val height: Int
            get() = bitmap.height

        // Checks whether the top-left, bottom-left or bottom-right corner of either sprite lies in
        // the other's rectangle; RectF.contains excludes the right and bottom edges, so sprites
        // that only touch do not count.
        fun isRunInto(other: RunIntoBirdModel): Boolean {
            if (this.rect.contains(other.x, other.y)) return true
            if (other.rect.contains(x, y)) return true
            if (rect.contains(other.x, (other.y + other.height))) return true
            if (other.rect.contains(x, (y + height))) return true
            if (rect.contains((other.x + other.width), (other.y + other.height))) return true
            if (other.rect.contains((x + width), (y + height))) return true
            return false
        }
    }


    interface OnGameListener {

        fun onOver(type: Int)


        fun onPass(type: Int)
    }


    private var playerModel: RunIntoBirdModel? = null
    private var enemys: Array<out RunIntoBirdModel>? = null
    private var enemyModel: RunIntoBirdModel? = null
    private var isStaring = false
    private var isJumpUp = false
    private var isJumpDown = false
    /**
     * Horizontal step per frame for both sprites, and the increment of moveSeed during a rise.
     */
    private var seed = 10.0f
    private var onGameListener: OnGameListener? = null
    /**
     * Vertical step per frame while jumping; recomputed each round from the enemy height.
     */
    private var jumpSeed = 10.0f

    /**
     * Horizontal distance covered during the current rise; the descent needs it to reach the enemy
     * width.
     */
    private var moveSeed = 0f
    // true when the player starts on the right edge and runs left, toward an enemy from the left
    private var toLeft = true

    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
        }
    }

    override fun surfaceDraw(canvas: Canvas) {
        // Nothing is drawn until setData has supplied both models.
        val player = playerModel ?: return
        val enemy = enemyModel ?: return

        // Once the player has left the horizontal span (its start on an edge is still inside), a new
        // round starts and the current enemy is reported as passed.
        if (player.x < -player.width || player.x > measuredWidth) {
            resetModelState(enemyModel)
        }

        if (isStaring) {
            when {
                isJumpUp -> {
                    moveSeed += seed
                    // Descent begins once the player is at least one enemy height above the enemy
                    // and has moved at least one enemy width. For example, with player and enemy
                    // both 80 px tall, an enemy 100 px wide and seed 10, jumpSeed is 8, so after
                    // 10 frames the player has risen 80 px and moveSeed is 100, meeting both
                    // conditions.
                    if (player.y + enemy.height <= enemy.y && moveSeed >= enemy.width) {
                        isJumpDown = true
                    }
                    if (isJumpDown) {
                        // Reset on each descending frame so the next rise starts counting from
                        // zero.
                        moveSeed = 0f
                        player.y += jumpSeed
                        if (player.y >= measuredHeight - player.height) {
                            isJumpUp = false
                            isJumpDown = false
                            // Clamps to the ground line so a jumpSeed step never leaves the player
                            // below it.
                            player.y = (measuredHeight - player.height).toFloat()
                        }
                    } else {
                        player.y -= jumpSeed
                    }
                }
            }
            // Each moves away from the edge it started on.
            enemy.x += if (toLeft) seed else -seed
            player.x -= if (toLeft) seed else -seed

            // A collision freezes movement; later frames keep drawing both sprites where they
            // stopped until startGame is called again.
            if (player.isRunInto(enemy)) {
                isStaring = false
                onGameListener?.onOver(enemy.type)
            }
        }

        canvas.drawBitmap(player.bitmap, player.x, player.y, paint)
        canvas.drawBitmap(enemy.bitmap, enemy.x, enemy.y, paint)
    }

    fun setData(player: RunIntoBirdModel, vararg enemys: RunIntoBirdModel) {
        playerModel = player
        this.enemys = enemys
        // Random.nextInt throws for an empty array, so at least one enemy is required; startGame
        // picks again anyway.
        enemyModel = enemys[Random.nextInt(enemys.size)]
    }

    fun setSeed(seed: Float) {
        // Movement uses the new value on the next frame, but jumpSeed only follows at the next
        // round.
        this.seed = seed
    }


    fun startGame() {
        if (playerModel == null || enemys == null) return
        // Passing null places the sprites for the first round without reporting onPass.
        resetModelState(null)
        isStaring = true
    }


    fun jumpPlayer() {
        // Calling this again mid-fall clears isJumpDown, so the player starts rising again from
        // its current height.
        if (isStaring) {
            isJumpUp = true
            isJumpDown = false
            postInvalidate()
        }
    }

    fun setOnGameListener(listener: OnGameListener) {
        onGameListener = listener
    }


    /**
     * Clears any jump and reports the passed enemy, then picks a random enemy and direction and
     * puts the player and the enemy on opposite edges.
     */
    private fun resetModelState(passEnemy: RunIntoBirdModel?) {
        isJumpUp = false
        isJumpDown = false
        passEnemy?.let {
            // 代表自动通过
            onGameListener?.onPass(it.type)
        }
        playerModel?.let { player ->
            enemys?.let { models ->
                val model = models[Random.nextInt(models.size)]
                toLeft = Random.nextBoolean()
                playerModel = resetLocation(player, toLeft)
                enemyModel = resetLocation(model, toLeft.not())
                // Sets the per-frame rise so a climb of the enemy's height takes seed frames; for
                // example, a height of 80 and a seed of 10 give 8 px.
                jumpSeed = model.height / seed
            }
        }
    }

    /**
     * Puts the sprite on the right edge when toLeft is true, otherwise just off the left edge, and
     * stands it on the bottom of the view.
     */
    private fun resetLocation(model: RunIntoBirdModel, toLeft: Boolean): RunIntoBirdModel {
        if (toLeft) {
            model.x = measuredWidth.toFloat()
        } else {
            model.x = -model.width.toFloat()
        }
        model.y = (measuredHeight - model.bitmap.height).toFloat()
        return model
    }

}
