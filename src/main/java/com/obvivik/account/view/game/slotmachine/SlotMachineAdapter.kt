/*
 * Lays out a rows x cols grid of prize cells and moves a highlight around its border. Prizes are
 * mapped to the border cells clockwise from the top-left through ring. Inner cells and border
 * cells beyond the prize list stay invisible. start hands the target to a
 * SlotMachineMultiCellRaffle, whose step callback rebinds the old and new highlighted cells so
 * only those two change color.
 */
package com.obvivik.account.view.game.slotmachine

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * 类描述：rows行cols列的抽奖格子，奖品按顺时针排在外圈，中间格子留空
 */
class SlotMachineAdapter(
    private val rows: Int,
    private val cols: Int,
    private val beans: List<SlotMachineBean>,
    private val listener: SlotMachineMultiCellRaffle.OnSlotMachineEndListener?
) : RecyclerView.Adapter<SlotMachineAdapter.ViewHolder>() {

    /**
     * 外圈格子在网格中的位置，从左上角顺时针
     */
    private val ring: List<Int> = ringPositions(rows, cols)

    /**
     * An index into ring, not an adapter position. It starts at 0, the top-left cell.
     */
    private var highlight = 0

    /**
     * The raffle covers the smaller of the ring size and the prize count. The old cell is notified
     * before highlight changes; both rebinds run later and read the new value.
     */
    private val raffle = SlotMachineMultiCellRaffle(minOf(ring.size, beans.size)) { index ->
        notifyItemChanged(ring[highlight])
        highlight = index
        notifyItemChanged(ring[index])
    }

    /**
     * 开始抽奖，停在第position个奖品后回调listener
     */
    fun start(position: Int) {
        // The raffle ignores a position outside its cell count, and any call made while it runs.
        raffle.start(position, listener)
    }

    override fun getItemCount(): Int = rows * cols

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The linear search of ring returns -1 for inner cells, which are hidden like cells
        // without a prize.
        val index = ring.indexOf(position)
        if (index < 0 || index >= beans.size) {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.ivImage.setImageBitmap(beans[index].prizeImage)
        holder.tvName.text = beans[index].prizeName
        holder.background.setColor(if (index == highlight) COLOR_SELECT else COLOR_NORMAL)
    }

    /**
     * Builds the cell in code: a square frame with a rounded background whose color is set on each
     * bind, holding a 40 dp image above a single-line name ellipsized at the end.
     */
    class ViewHolder(context: Context) : RecyclerView.ViewHolder(SquareLayout(context)) {
        val ivImage = ImageView(context)
        val tvName = TextView(context)
        val background = GradientDrawable()

        init {
            val density = context.resources.displayMetrics.density
            background.cornerRadius = 8 * density
            itemView.background = background
            tvName.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(Color.parseColor("#FF5D2E0C"))
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                val size = (40 * density).toInt()
                addView(ivImage, LinearLayout.LayoutParams(size, size))
                addView(tvName, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
            (itemView as FrameLayout).addView(content, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // The width fills the span; the height comes from SquareLayout, which measures it from
            // the width.
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * 高等于宽的格子
     */
    private class SquareLayout(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Passing the width spec as the height spec makes the cell as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        }
    }

    companion object {
        private val COLOR_NORMAL = Color.parseColor("#FFFFF3E0")
        private val COLOR_SELECT = Color.parseColor("#FFFF9800")

        /**
         * For example, 3 x 4 gives top 0, 1, 2, 3, right 7, bottom 11, 10, 9, 8 and left 4: ten
         * cells, leaving 5 and 6 inside.
         */
        private fun ringPositions(rows: Int, cols: Int): List<Int> {
            val list = mutableListOf<Int>()
            if (rows <= 0 || cols <= 0) return list
            for (c in 0 until cols) list.add(c)
            for (r in 1 until rows - 1) list.add(r * cols + cols - 1)
            // Without this guard, a single row would list its cells a second time as the bottom
            // edge.
            if (rows > 1) for (c in cols - 1 downTo 0) list.add((rows - 1) * cols + c)
            // Without this guard, a single column would list its middle cells again as the left
            // edge.
            if (cols > 1) for (r in rows - 2 downTo 1) list.add(r * cols)
            return list
        }
    }
}
