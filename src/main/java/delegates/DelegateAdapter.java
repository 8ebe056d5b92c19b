/*
 * Feeds a RecyclerView from a list of items, routing each row to one of a fixed list of
 * ItemDelegate objects. getItemViewType picks the delegate for a position. onCreateViewHolder asks
 * that delegate to inflate and wrap a view, and onBindViewHolder passes it the item. The Builder
 * collects delegates in order, plus optional starting items and a RecyclerView, and create wires
 * them together.
 */
package delegates;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are shown by the first {@link ItemDelegate} that takes the
 * item; the view type of a row is the index of its delegate.
 */
public final class DelegateAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ItemDelegate> delegates;
    private List<T> items = new ArrayList<>();

    private DelegateAdapter(List<ItemDelegate> delegates) {
        this.delegates = delegates;
        // Each delegate gets this adapter, so its getItem can read the current list.
        for (ItemDelegate delegate : delegates) {
            delegate.attach(this);
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // The list is copied, so later changes to the caller's list don't reach the adapter, and
        // then every row is redrawn.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** Shows the items, then runs onCommitted. */
    public void submitItems(List<T> items, Runnable onCommitted) {
        setItems(items);
        // setItems runs to the end first, so onCommitted runs with the new list already in place.
        onCommitted.run();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates are tried in the order they were added and the first match wins, so a broad
        // delegate placed first hides the ones after it.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForItem(position, items.get(position))) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate for item at " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The delegate comes from the holder's view type, set when the holder was created, instead
        // of being chosen again.
        delegates.get(holder.getItemViewType()).onBind(holder, position, items.get(position));
    }

    public static final class Builder<T> {
        private final List<ItemDelegate> delegates = new ArrayList<>();
        private RecyclerView recyclerView;
        private List<T> items;

        public Builder(Context context) {
        }

        public Builder<T> add(ItemDelegate delegate) {
            delegates.add(delegate);
            return this;
        }

        public Builder<T> delegate(ItemDelegate delegate) {
            return add(delegate);
        }

        /** The list the adapter is set on when it is created. */
        public Builder<T> attach(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public Builder<T> items(List<T> items) {
            this.items = items;
            return this;
        }

        public DelegateAdapter<T> create() {
            DelegateAdapter<T> adapter = new DelegateAdapter<>(delegates);
            // Items go in before the adapter is set on the list, so the first layout already sees
            // them.
            if (items != null) {
                adapter.setItems(items);
            }
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
            return adapter;
        }
    }
}
