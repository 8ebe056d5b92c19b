package delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter whose rows are drawn by the first delegate that takes the item.
 */
public final class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final List<ItemDelegate> delegates;
    private List items = Collections.emptyList();

    private DelegateAdapter(Context context, List<ItemDelegate> delegates) {
        this.inflater = LayoutInflater.from(context);
        this.delegates = delegates;
        for (ItemDelegate delegate : delegates) {
            delegate.adapter = this;
        }
    }

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Shows the items, then runs onCommitted. */
    public void submitItems(List items, Runnable onCommitted) {
        setItems(items);
        onCommitted.run();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForItem(position, items.get(position))) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate for " + items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDelegate delegate = delegates.get(viewType);
        return delegate.createViewHolder(inflater.inflate(delegate.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.get(holder.getItemViewType()).onBind(holder, position, items.get(position));
    }

    public static final class Builder<T> {
        private final Context context;
        private final List<ItemDelegate> delegates = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> add(ItemDelegate delegate) {
            delegates.add(delegate);
            return this;
        }

        public DelegateAdapter build() {
            return new DelegateAdapter(context, delegates);
        }

        public DelegateAdapter create() {
            return build();
        }
    }
}
