/*
 * Fills a selector card for one game mode: the title, description, tile colours, animator and face
 * settings, then the item's own preview game, which its PreviewState makes once.
 */
package modeitems

import android.view.View
import animation.TileAnimator
import app.model.GameMode
import modeicons.GameModeIconProvider
import preview.PreviewState
import selector.SelectorAdapter
import tiles.TileColorProvider

/** A card for a game mode: its description and a playable preview in that mode's colours and faces. */
class GameModeItem(
    val gameMode: GameMode,
    private val description: CharSequence,
    private val colorProvider: TileColorProvider,
    private val animator: TileAnimator,
    private val icons: GameModeIconProvider,
) : SelectorAdapter.Item {

    /**
     * Held per item rather than per card, so a card rebound to this mode shows the same game
     * again.
     */
    private val state = PreviewState()

    override fun bind(holder: SelectorAdapter.Holder) {
        holder.title.setText(gameMode.title)
        holder.description.text = description
        holder.description.visibility = View.VISIBLE
        holder.field.tileColorProvider = colorProvider
        holder.field.tileAnimator = animator
        icons.applyTo(holder.field)
        holder.field.setGame(state.getGame(), false)
        holder.field.isEnabled = true
    }
}
