/*
 * List delegate that claims StatisticsItem rows, inflates them from LayoutIds.statisticsItem and
 * fills a card with a type-dependent value label plus the title, subtitle and hint. onBind casts
 * the holder and item and passes them through bindViewHolder to ReplayHistoryHolder.bind. When the
 * item has a replay at bind time, the row gets a click listener that passes that replay to the
 * Function1 given at construction. Rows without a replay are made non-clickable.
 */
package app.adapter;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;
import app.ids.res.NavigationIds;
import app.ids.res.StringIds;

import app.model.RecordDetails;
import app.ui.binding.CardTextBinding;

import delegates.ItemDelegate;

import items.StatisticsItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ReplayHistoryAdapter extends ItemDelegate {

    /**
     * Called with item.getReplay() from onRowClicked, which reaches it through the static accessor
     * getOnItemClickListener.
     */
    private final Function1 onItemClickListener;
    private final int layoutId = LayoutIds.statisticsItem;

    public ReplayHistoryAdapter(Function1<? super RecordDetails, ?> onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    public final class ReplayHistoryHolder extends RecyclerView.ViewHolder {

        private final CardTextBinding binding;

        public ReplayHistoryHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            CardTextBinding viewBinding = CardTextBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        /**
         * The anonymous listener in bind passes in the adapter and item it captured; view is not
         * read. The replay is read again at click time, not copied at bind time.
         */
        private static final void onRowClicked(ReplayHistoryAdapter adapter, StatisticsItem item, View view) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            ReplayHistoryAdapter.getOnItemClickListener(adapter).invoke(item.getReplay());
        }

        /**
         * Fixed strings cover SINGLE, BEST and WORST. SESSION uses a plural form chosen by count,
         * and every other type uses the entry string formatted with the count.
         */
        private final String describeReplay(final StatisticsItem item) {
            String string;
            Resources res = itemView.getResources();
            // Example: a SESSION item with count 3 picks the plural form for quantity 3 and also
            // passes 3 as its format argument. A type outside the four cases, with count 3,
            // formats 3 into stringEntry.
            switch (item.getType()) {
                case SINGLE:
                    string = res.getString(StringIds.stringSingle);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                    re\u2026single)\n                }");
                    return string;
                case SESSION:
                    string = res.getQuantityString(NavigationIds.sessionCount, item.getCount(), Integer.valueOf(item.getCount()));
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                    re\u2026      )\n                }");
                    return string;
                case BEST:
                    string = res.getString(StringIds.stringBest);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                    re\u2026y_best)\n                }");
                    return string;
                case WORST:
                    string = res.getString(StringIds.stringWorst);
                    Intrinsics.checkNotNullExpressionValue(string, "{\n                    re\u2026_worst)\n                }");
                    return string;
                default:
                    string = res.getString(StringIds.stringEntry, Integer.valueOf(item.getCount()));
                    Intrinsics.checkNotNullExpressionValue(string, "res.getString(R.string.s\u2026cs_list_entry_aon, count)");
                    return string;
            }
        }

        public final void bind(final StatisticsItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Only the value text is derived, through describeReplay; the other three texts are
            // copied straight from the item.
            binding.valueView.setText(describeReplay(item));
            binding.subtitleView.setText(item.getSubtitle());
            binding.hintView.setText(item.getHint());
            binding.titleView.setText(item.getTitle());
            // The listener is attached only when the item has a replay at bind time.
            if (item.getReplay() != null) {
                View root = binding.getRoot();
                final ReplayHistoryAdapter adapter = ReplayHistoryAdapter.this;
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ReplayHistoryAdapter.ReplayHistoryHolder.onRowClicked(adapter, item, view);
                    }
                });
                // Returning here skips setClickable(false), so a row with a replay stays
                // clickable.
                return;
            }
            // Rows without a replay get setClickable(false) instead of a listener.
            binding.getRoot().setClickable(false);
        }
    }

    /**
     * Static accessor for the listener field; the holder's onRowClicked uses it with the adapter
     * instance captured in bind.
     */
    public static final Function1 getOnItemClickListener(ReplayHistoryAdapter replayHistoryAdapter) {
        return replayHistoryAdapter.onItemClickListener;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected ReplayHistoryHolder createViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new ReplayHistoryHolder(itemView);
    }

    public void bindViewHolder(final ReplayHistoryHolder holder, int position, final StatisticsItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override
    public boolean isForItem(int position, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof StatisticsItem;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder((ReplayHistoryHolder) holder, position, (StatisticsItem) item);
    }
}
