package items

import android.view.View
import animation.TileAnimator
import app.model.AnimationSpeed
import preview.PreviewState
import selector.SelectorAdapter

/** A card for an animation speed: a playable preview whose tiles slide at that speed. */
class SelectorItem(val value: AnimationSpeed, private val label: CharSequence, private val state: PreviewState) : SelectorAdapter.Item {

    override fun bind(holder: SelectorAdapter.Holder) {
        holder.title.setText(value.title)
        holder.description.text = label
        holder.description.visibility = View.VISIBLE
        // The animator's first argument is twice the slide duration, the same pairing
        // TileAnimatorFactory makes from the stored speed.
        holder.field.tileAnimator = TileAnimator((value.duration * 2).toInt(), value.duration)
        holder.field.setGame(state.getGame(), false)
        holder.field.isEnabled = true
    }
}
