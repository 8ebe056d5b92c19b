package coloritems

import app.model.ColorType
import engine.Game
import selector.SelectorAdapter
import tiles.TileColorProvider

/** A card for a colour type: [game] painted by that type's colours. */
class ColorTypeItem(
    val colorType: ColorType,
    private val title: Int,
    private val colorProvider: TileColorProvider,
    private val game: Game,
) : SelectorAdapter.Item {

    override fun bind(holder: SelectorAdapter.Holder) {
        holder.title.setText(title)
        holder.field.tileColorProvider = colorProvider
        // false: the board is drawn in place at once, with no slide even when the item is rebound.
        holder.field.setGame(game, false)
    }
}
