package replay

import com.peltabex.fifteen2.ui.base.game.FieldView

/** A scripted game a FieldView plays while it is attached: the replay feeds moves to [Listener]. */
interface GameReplay {

    /**
     * The replay may drive moves through mover until onFieldDetached for this field.
     */
    fun onFieldAttached(fieldView: FieldView, mover: Listener)

    fun onFieldDetached(fieldView: FieldView)

    interface Listener {
        /** Moves the tile numbered [number] if it is in line with the gap. */
        fun onTileClick(number: Int)
    }
}
