/*
 * List delegate for SubtitleItem rows. isForItem claims them by type alone, and createViewHolder
 * wraps each view inflated from LayoutIds.subtitleItem in a SubtitleHolder. onBind casts its
 * arguments and goes through bindViewHolder, so the holder writes the item's subtitle into its
 * text view.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;

import app.ui.binding.MaterialTextViewBinding;

import delegates.ItemDelegate;

import items.SubtitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class SubtitleAdapter extends ItemDelegate {

    private final int layoutId = LayoutIds.subtitleItem;

    /**
     * Static nested class, so a holder keeps no reference to the adapter that made it.
     */
    public static final class SubtitleHolder extends RecyclerView.ViewHolder {

        private final MaterialTextViewBinding binding;

        /**
         * The view binding is made once per holder and reused on every bind.
         */
        public SubtitleHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            MaterialTextViewBinding viewBinding = MaterialTextViewBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        public final void bind(SubtitleItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The binding's root is the text view itself, so the subtitle replaces the whole row
            // text.
            binding.getRoot().setText(item.getSubtitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected SubtitleHolder createViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new SubtitleHolder(itemView);
    }

    public void bindViewHolder(final SubtitleHolder holder, int position, final SubtitleItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override
    public boolean isForItem(int position, Object item) {
        // Position is ignored; any SubtitleItem is claimed.
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof SubtitleItem;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder((SubtitleHolder) holder, position, (SubtitleItem) item);
    }
}
