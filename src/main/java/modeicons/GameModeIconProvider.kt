package modeicons

import app.model.GameMode
import com.peltabex.fifteen2.ui.base.game.FieldView

/** What a mode's tiles show on their faces: their numbers, or (HARD) nothing until solved. */
class GameModeIconProvider(private val mode: GameMode) {

    fun applyTo(field: FieldView) {
        val hard = mode == GameMode.HARD
        // Both settings follow the mode, so a reused field is reset either way.
        field.setIgnoreSolvedState(hard)
        field.setDrawFace(!hard)
    }
}
