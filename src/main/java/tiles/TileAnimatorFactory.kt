package tiles

import animation.TileAnimator
import app.settings.GameSettings

/** Tile animators timed by the stored animation speed. */
class TileAnimatorFactory(private val settings: GameSettings) {

    fun create(): TileAnimator {
        val duration = settings.animationSpeed.duration
        // The first argument is twice the slide duration, as SelectorItem does.
        return TileAnimator((duration * 2).toInt(), duration)
    }

    /**
     * An alias of create; each call makes a new animator.
     */
    fun provide(): TileAnimator = create()
}
