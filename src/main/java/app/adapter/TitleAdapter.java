/*
 * List delegate for TitleItem rows. isForItem picks them by type, and createViewHolder wraps each
 * view inflated from LayoutIds.titleItem in a TitleHolder. onBind casts its arguments and routes
 * them through bindViewHolder, so the holder puts the item's title into its text view.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;

import app.ui.binding.MaterialTextViewBinding;

import delegates.ItemDelegate;

import app.list.TitleItem;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAdapter extends ItemDelegate {

    private final int layoutId = LayoutIds.titleItem;

    /**
     * Static nested class, so a holder does not keep the adapter alive.
     */
    public static final class TitleHolder extends RecyclerView.ViewHolder {

        private final MaterialTextViewBinding binding;

        /**
         * The view binding is created once here and reused each time the holder is bound.
         */
        public TitleHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            MaterialTextViewBinding viewBinding = MaterialTextViewBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        public final void bind(TitleItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The root of the binding is the text view, so the title becomes the whole row text.
            binding.getRoot().setText(item.getTitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected TitleHolder createViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        return new TitleHolder(itemView);
    }

    public void bindViewHolder(final TitleHolder holder, int position, final TitleItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override
    public boolean isForItem(int position, Object item) {
        // Position plays no part; every TitleItem is accepted.
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof TitleItem;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindViewHolder((TitleHolder) holder, position, (TitleItem) item);
    }
}
