package animation

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import com.peltabex.fifteen2.ui.base.game.Tile

/**
 * Slides tiles from where they are drawn to their bounds: a move takes [moveDuration] ms; a new
 * game takes [newGameDuration] ms per tile, the tiles started in [groupings] order [groupDelay] ms
 * apart (all at once without groupings). A tile handed to a newer animation leaves the older one.
 */
class TileAnimator(
    private val newGameDuration: Int,
    private val moveDuration: Long,
    private val groupings: Array<AnimationGrouping> = emptyArray(),
    private val groupDelay: Int = 0,
) {
    enum class AnimationGrouping {
        /** One tile per group, in ascending number order. */
        NUMBER_ASC_NO_GROUP
    }

    /**
     * Each tile maps to the animator that last claimed it. An older animator skips tiles it no
     * longer owns, so two animations never move one tile.
     */
    private val owners = HashMap<Tile, ValueAnimator>()
    private val interpolator = AccelerateDecelerateInterpolator()

    fun animate(tiles: List<Tile>, newGame: Boolean, onUpdate: () -> Any?) {
        val grouped = newGame && AnimationGrouping.NUMBER_ASC_NO_GROUP in groupings
        val order = if (grouped) tiles.sortedBy { it.number } else tiles
        val delay = if (grouped) groupDelay.toLong() else 0L
        val duration = if (newGame) newGameDuration.toLong() else moveDuration
        // Example: 16 tiles, 300 ms per tile, 20 ms delay gives 300 + 20 * 15 = 600 ms. An empty
        // list gives just the duration.
        val total = duration + delay * (order.size - 1).coerceAtLeast(0)
        // Nothing to animate. Dropping the tiles from owners also stops any running animator from
        // moving them.
        if (total <= 0) {
            for (tile in order) {
                owners.remove(tile)
                tile.updatePath()
            }
            onUpdate()
            return
        }
        // Start positions are taken once, so every frame interpolates from the start and not from
        // the last drawn spot.
        val fromX = FloatArray(order.size) { order[it].x }
        val fromY = FloatArray(order.size) { order[it].y }
        val animator = ValueAnimator.ofFloat(0f, total.toFloat())
        for (tile in order) owners[tile] = animator
        animator.duration = total
        // Linear, so animatedValue is elapsed milliseconds; the easing is applied per tile below.
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val time = it.animatedValue as Float
            order.forEachIndexed { i, tile ->
                if (owners[tile] === animator) {
                    // Tile i starts i * delay ms after the first; before its start the fraction
                    // stays 0.
                    val elapsed = time - i * delay
                    // With a zero duration and a delay, each tile jumps into place when its turn
                    // is reached.
                    val fraction = if (duration == 0L) (if (elapsed >= 0) 1f else 0f) else interpolator.getInterpolation((elapsed / duration).coerceIn(0f, 1f))
                    tile.moveTo(fromX[i] + (tile.bounds.left - fromX[i]) * fraction, fromY[i] + (tile.bounds.top - fromY[i]) * fraction)
                }
            }
            onUpdate()
        }
        // Only tiles this animator still owns are released and given their final path.
        animator.doOnEnd {
            for (tile in order) {
                if (owners[tile] === animator) {
                    owners.remove(tile)
                    tile.updatePath()
                }
            }
            onUpdate()
        }
        animator.start()
    }
}
