package controlitems

import android.view.View
import app.model.TouchHandlerType
import selector.SelectorAdapter

/** A card for a control scheme, with a button that opens its tutorial. */
class GameControlsItem(
    val touchHandlerType: TouchHandlerType,
    private val title: Int,
    private val onTutorialClick: View.OnClickListener,
) : SelectorAdapter.Item {

    override fun bind(holder: SelectorAdapter.Holder) {
        holder.title.setText(title)
        // Visibility and listener are set on every bind, as a holder may be reused from a row that
        // hid the button.
        holder.button.visibility = View.VISIBLE
        holder.button.setOnClickListener(onTutorialClick)
    }
}
