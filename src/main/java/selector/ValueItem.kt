package selector

import com.peltabex.fifteen2.ui.base.game.FieldView

/** A card for [value]: its title and the preview [preview] sets up. */
class ValueItem<T>(val value: T, private val title: CharSequence, private val preview: Preview) : SelectorAdapter.Item {

    fun interface Preview {
        fun setUp(field: FieldView)
    }

    override fun bind(holder: SelectorAdapter.Holder) {
        holder.title.text = title
        // The description stays hidden and the field disabled, as the adapter left them, unless
        // preview changes them.
        preview.setUp(holder.field)
    }
}
