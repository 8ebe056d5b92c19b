package delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row of a {@link DelegateAdapter}: says which items it shows, inflates their layout,
 * makes their holder and binds them.
 */
public abstract class ItemDelegate {
    private DelegateAdapter<?> adapter;

    public abstract boolean isForItem(int position, Object item);

    protected abstract int getLayoutId();

    protected abstract RecyclerView.ViewHolder createViewHolder(View itemView);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, Object item);

    /** The item at an adapter position of the adapter this delegate is attached to. */
    protected final Object getItem(int position) {
        // This works only after attach. Before that the adapter is null.
        return adapter.getItems().get(position);
    }

    /**
     * It is package-private, so only DelegateAdapter sets the adapter.
     */
    final void attach(DelegateAdapter<?> adapter) {
        this.adapter = adapter;
    }

    final RecyclerView.ViewHolder create(ViewGroup parent) {
        // attachToRoot is false: the parent supplies the layout params and RecyclerView adds the
        // view itself.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
