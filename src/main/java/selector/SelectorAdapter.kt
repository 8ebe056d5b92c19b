package selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.peltabex.fifteen2.R
import com.peltabex.fifteen2.ui.base.game.FieldView

/**
 * Cards for the choices of a selector: each shows its item's title and preview field. The field
 * is set up by [fieldBinder] and then by the item; a click on the card hands the item to
 * [onItemSelected].
 */
class SelectorAdapter(
    private val fieldBinder: (FieldView) -> Unit,
    private val onItemSelected: (Any) -> Unit,
) : RecyclerView.Adapter<SelectorAdapter.Holder>() {

    /** One choice: fills the card it is shown on. */
    interface Item {
        fun bind(holder: Holder)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if selector_item lacks one of these ids, so a broken layout fails
         * when the card is made.
         */
        val title: TextView = ViewCompat.requireViewById(view, R.id.selectorTitle)
        val description: TextView = ViewCompat.requireViewById(view, R.id.selectorDescription)
        val field: FieldView = ViewCompat.requireViewById(view, R.id.selectorField)
        val button: Button = ViewCompat.requireViewById(view, R.id.selectorButton)
    }

    private var items: List<Item> = emptyList()

    fun setItems(items: List<Item>) {
        this.items = items
        // Every card rebinds, since items carry no identity to compare.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.selector_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A recycled card starts plain: no description or button, a still preview.
        holder.description.visibility = View.GONE
        holder.button.visibility = View.GONE
        holder.field.visibility = View.VISIBLE
        holder.field.isEnabled = false
        // The shared binder runs before the item, so the item's own field settings win.
        fieldBinder(holder.field)
        item.bind(holder)
        // A fresh listener on each bind, so a recycled card selects its current item.
        holder.itemView.setOnClickListener { onItemSelected(item) }
    }
}
