package com.peltabex.fifteen2.ui.main.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.overlay.FieldOverlayLayout
import com.peltabex.fifteen2.R

/** Shown over a solved game: its moves and time (and name, if any), and a button for a new game. */
class SolvedOverlay(context: Context, attrs: AttributeSet?) : FieldOverlayLayout(context, attrs) {
    private val text = TextView(context)
    private val button = Button(context).apply { setText(R.string.button_new_game) }

    init {
        addCentered(text, button)
    }

    fun setOnNewGameClickListener(listener: () -> Unit) = button.setOnClickListener { listener() }

    fun show(moves: String, time: String, name: String?) {
        // A null name is left out. With a name, the name comes on the first line and the solved
        // text below it.
        text.text = listOfNotNull(name, context.getString(R.string.overlay_solved, moves, time)).joinToString("\n")
        fadeIn()
    }

    fun hide() = fadeOut()
}

/** Shown over a paused game, with a button that resumes it. */
class PausedOverlay(context: Context, attrs: AttributeSet?) : FieldOverlayLayout(context, attrs) {
    private val button = Button(context).apply { setText(R.string.button_resume) }

    init {
        addCentered(TextView(context).apply { setText(R.string.overlay_paused) }, button)
    }

    fun setOnResumeClickListener(listener: () -> Unit) = button.setOnClickListener { listener() }

    fun show() = fadeIn()

    fun hide() = fadeOut()
}

/** Shown over a game that starts by itself (no preinspection): each time it is shown, it runs the start action after the delay. */
class StartOverlay(context: Context, attrs: AttributeSet?) : FieldOverlayLayout(context, attrs) {
    private var start: Runnable? = null
    private var delay = 0L

    init {
        addCentered(TextView(context).apply { setText(R.string.overlay_start) })
    }

    fun startWithDelay(delay: Int, action: () -> Unit) {
        this.delay = delay.toLong()
        start = Runnable(action)
    }

    /**
     * Without startWithDelay there is no start action, and show only fades in.
     */
    fun show() {
        fadeIn()
        start?.let {
            // Removing the action first keeps only one start pending when show is called again.
            removeCallbacks(it)
            postDelayed(it, delay)
        }
    }

    fun hide() {
        // Hiding before the delay ends cancels the start.
        start?.let { removeCallbacks(it) }
        fadeOut()
    }
}

/** Puts the views in a column in the middle of the overlay. */
private fun ConstraintLayout.addCentered(vararg views: View) {
    val column = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        views.forEach { addView(it) }
    }
    val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    // Tying both pairs of sides to the parent centres the wrap-content column in both directions.
    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    addView(column, params)
}
