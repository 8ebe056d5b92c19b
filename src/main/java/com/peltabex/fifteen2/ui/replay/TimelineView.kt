package com.peltabex.fifteen2.ui.replay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peltabex.fifteen2.R
import util.dpToPx

/**
 * The moves of a solve along its time: one mark per tile move at the time it was made, the marks
 * of the moves already played in the played colour.
 */
class TimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = dpToPx(2f, resources) }
    private val trackColor = ContextCompat.getColor(context, R.color.timeline_track)
    private val playedColor = ContextCompat.getColor(context, R.color.timeline_played)
    private var times = LongArray(0)
    private var duration = 1L

    /** How many of the moves have been played. */
    var progress = 0
        set(value) {
            field = value
            invalidate()
        }

    /** [times]: the time of each move in ms from the start; [duration]: the whole solve's time. */
    fun setMoves(times: LongArray, duration: Long) {
        this.times = times
        // The duration is at least the latest move and at least 1. This keeps marks within the
        // track and avoids dividing by zero. For example, duration 0 with moves at [200, 500]
        // gives 500.
        this.duration = maxOf(duration, times.maxOrNull() ?: 0L, 1L)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val width = (getWidth() - paddingLeft - paddingRight).toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        val middle = (top + bottom) / 2
        paint.color = trackColor
        canvas.drawLine(left, middle, left + width, middle, paint)
        for (i in times.indices) {
            // For example, a width of 300 px, a move at 1500 ms and a duration of 3000 ms put the
            // mark at left + 150.
            val x = left + width * times[i] / duration
            // Marks with an index below progress are drawn in the played colour.
            paint.color = if (i < progress) playedColor else trackColor
            canvas.drawLine(x, top, x, bottom, paint)
        }
    }
}
