/*
 * Moves a highlight over cellCount cells with a decelerating animator, reporting each cell change
 * through onHighlight and the final cell to an end listener. The animator counts steps from 0, and
 * the highlighted cell is the start cell plus the step count, wrapped, so the highlight only moves
 * forward.
 */
package com.obvivik.account.view.game.slotmachine

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator

/**
 * 类描述：多格抽奖，高亮沿格子转几圈后减速停在中奖格
 *
 * @param cellCount 参与抽奖的格子数
 * @param onHighlight 高亮移到某格时回调（格子下标）
 */
class SlotMachineMultiCellRaffle(
    private val cellCount: Int,
    private val onHighlight: (Int) -> Unit
) {

    interface OnSlotMachineEndListener {
        fun onSlotMachineEnd(position: Int)
    }

    /**
     * 当前高亮的格子
     */
    var current = 0
        private set

    var isRunning = false
        private set

    /**
     * 从当前格出发，转满ROUNDS圈再停到position共要走的步数
     */
    fun stepsTo(position: Int): Int =
        ROUNDS * cellCount + (position - current + cellCount) % cellCount

    fun start(position: Int, listener: OnSlotMachineEndListener?) {
        // Out-of-range targets and calls made while running are dropped without notifying the
        // listener.
        if (isRunning || position < 0 || position >= cellCount) return
        isRunning = true
        val from = current
        // For example, with 10 cells, current 7 and position 2, stepsTo gives 30 + 5 = 35 steps,
        // ending at (7 + 35) % 10 = 2.
        ValueAnimator.ofInt(0, stepsTo(position)).apply {
            duration = DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                val index = (from + it.animatedValue as Int) % cellCount
                // Several frames can map to the same step, and only a change is reported.
                if (index != current) {
                    current = index
                    onHighlight(index)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Set explicitly, so the end state does not depend on the last frame reaching
                    // the final step.
                    current = position
                    onHighlight(position)
                    this@SlotMachineMultiCellRaffle.isRunning = false
                    listener?.onSlotMachineEnd(position)
                }
            })
            start()
        }
    }

    companion object {
        const val ROUNDS = 3
        const val DURATION = 3000L
    }
}
