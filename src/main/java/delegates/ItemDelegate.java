package delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row of a DelegateAdapter: its layout, its holder, which items it shows and how.
 */
public abstract class ItemDelegate {
    DelegateAdapter adapter;

    protected abstract int getLayoutId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View itemView);

    public abstract boolean isForItem(int position, Object item);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, Object item);

    /** The item at the position in the adapter this delegate was added to. */
    public Object getItem(int position) {
        return adapter.getItems().get(position);
    }
}
