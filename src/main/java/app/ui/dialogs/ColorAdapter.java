/*
 * Shows ColorOption items as clickable colour swatches in a RecyclerView, as an ItemDelegate whose
 * isForItem accepts only ColorOption. createViewHolder builds a ViewHolder for each inflated row
 * and attaches one click listener to it. onBind casts the generic holder and item and passes them
 * to ViewHolder.bind, which only restyles views the holder already owns. A click looks up the
 * row's current position and hands the item there to the callback given to the constructor.
 */
package app.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import delegates.ItemDelegate;

import app.ui.binding.OverlayBinding;

import kotlin.jvm.functions.Function1;

import drawables.TileDrawable;

import app.ids.res.LayoutIds;

public final class ColorAdapter extends ItemDelegate {
    /**
     * Receives the clicked ColorOption; its return value is ignored.
     */
    private final Function1 clickListener;
    private final int layoutId;

    public ColorAdapter(Function1<? super ColorOption, kotlin.Unit> onClickListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.clickListener = onClickListener;
        this.layoutId = LayoutIds.colorOptionItem;
    }

    /**
     * The casts rely on isForItem having matched this item and on the holder coming from
     * createViewHolder; any other pairing throws ClassCastException.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindItem((ViewHolder) holder, position, (ColorOption) item);
    }

    public void bindItem(ViewHolder holder, int position, ColorOption item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
        final ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder here rather than in bind, so recycled rows
        // never stack extra listeners.
        view.setOnClickListener(clicked -> onItemClick(holder, this, clicked));
        return holder;
    }

    private static final void onItemClick(ViewHolder viewHolder, ColorAdapter colorAdapter, View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorAdapter, "this$0");
        // Position is read at click time rather than captured at bind, so a row that has moved
        // still reports the item it now shows; NO_POSITION (item removed or layout pending) makes
        // the click do nothing.
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            colorAdapter.clickListener.invoke(colorAdapter.getItem(position));
        }
    }

    @Override
    public boolean isForItem(int position, Object item) {
        // A null item throws here instead of returning false.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof ColorOption;
    }

    /**
     * Each holder owns one TileDrawable set once as the overlay background; bind only recolours
     * it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final OverlayBinding binding;
        private final TileDrawable swatch;

        public ViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
            OverlayBinding binding = OverlayBinding.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
            this.binding = binding;
            TileDrawable swatchDrawable = new TileDrawable();
            this.swatch = swatchDrawable;
            binding.overlayView.setBackground(swatchDrawable);
        }

        public final void bind(ColorOption item) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
            // Disabled options draw in their desaturated pale colour.
            this.swatch.setColor(item.isEnabled() ? item.getColor() : item.getPaleColor());
            // The option's tint list is applied on every bind, so a recycled row never keeps the
            // previous option's tint.
            this.binding.imageView.setImageTintList(item.getTint());
            View view = this.binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.selected");
            // GONE rather than INVISIBLE, so hidden check marks take no space.
            view.setVisibility(item.isMarked() ? View.VISIBLE : View.GONE);
        }
    }
}
