package tiles

import app.model.AnimationSpeed
import app.settings.GameSettings

/** What a speed means for a move: how long one slide takes. */
class AnimationSpeedLabels(@Suppress("UNUSED_PARAMETER") settings: GameSettings) {

    /**
     * The label is the duration in milliseconds: a duration of 100 gives "100 ms".
     */
    fun labelFor(speed: AnimationSpeed): CharSequence = "${speed.duration} ms"
}
