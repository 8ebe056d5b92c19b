/*
 * Renders ColorTileItem rows on the same path as ClassicColorAdapter: isForItem claims the rows,
 * createViewHolder builds a holder and wires its click to the listener, and onBind passes each
 * item to the holder. Each holder owns one TileDrawable, set as its background once and recolored
 * on every bind, so a recycled holder shows its current item's color.
 */
package app.tilecolor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OverlayBinding;
import delegates.ItemDelegate;
import drawables.TileDrawable;
import app.ids.res.LayoutIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TileColorAdapter extends ItemDelegate {

    private final Function1 listener;
    private final int layoutId;

    public TileColorAdapter(Function1 onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.listener = onClickListener;
        this.layoutId = LayoutIds.itemTileColor;
    }

    @Override
    public boolean isForItem(int position, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof ColorTileItem;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected TileColorViewHolder createViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        TileColorViewHolder holder = new TileColorViewHolder(itemView);
        // The position is looked up when the click happens, since the holder can be rebound to
        // other positions after creation.
        itemView.setOnClickListener(v -> handleClick(holder, this, v));
        return holder;
    }

    private static void handleClick(TileColorViewHolder holder, TileColorAdapter adapter, View v) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int index = holder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned while the holder has no current position; such
        // clicks are ignored.
        if(index != -1) {
            adapter.listener.invoke(adapter.getItem(index));
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // The casts rely on isForItem accepting only ColorTileItem.
        this.bindHolder((TileColorViewHolder) holder, position, (ColorTileItem) item);
    }

    public void bindHolder(TileColorViewHolder holder, int position, ColorTileItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    public static final class TileColorViewHolder extends RecyclerView.ViewHolder {

        private final OverlayBinding binding;
        private final TileDrawable background;

        public TileColorViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            OverlayBinding viewBinding = OverlayBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            this.binding = viewBinding;
            this.background = new TileDrawable();
            // Installed once per holder; bind only changes its color instead of creating a
            // drawable each time.
            binding.overlayView.setBackground(background);
        }

        public final void bind(ColorTileItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The Integer key is unboxed here; ColorTileItem builds it from an int, so it is never
            // null.
            background.setColor(item.getKey());
            binding.selected.setImageTintList(item.getTint());

            View view = binding.selected;
            Intrinsics.checkNotNullExpressionValue(view, "binding.selected");
            view.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
