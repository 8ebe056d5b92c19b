package app.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o5.ListItemAdapter;

import app.ui.binding.OverlayBinding;

import v4.Function1;

import f4.SwatchDrawable;

import app.ids.res.LayoutIds;

/**
 * List adapter for ColorOption items; taps pass the tapped item to the listener given at
 * construction.
 */
public final class ColorAdapter extends ListItemAdapter {
    private final Function1 clickListener;
    private final int layoutId;

    public ColorAdapter(Function1 onClickListener) {
        w4.Intrinsics.e(onClickListener, "onClickListener");
        this.clickListener = onClickListener;
        this.layoutId = LayoutIds.colorOptionItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        bindItem((ViewHolder) holder, position, (ColorOption) item);
    }

    public void bindItem(ViewHolder holder, int position, ColorOption item) {
        w4.Intrinsics.e(holder, "holder");
        w4.Intrinsics.e(item, "item");
        holder.bind(item);
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        w4.Intrinsics.e(view, "itemView");
        final ViewHolder onCreateViewHolder = new ViewHolder(view);
        view.setOnClickListener(view1 -> onCreateViewHolder$lambda$0(onCreateViewHolder, this, view1));
        return onCreateViewHolder;
    }

    /**
     * A position of -1 means the holder no longer maps to an item, such as during a removal
     * animation, so the click is dropped instead of indexing out of range.
     */
    private static final void onCreateViewHolder$lambda$0(ViewHolder viewHolder, ColorAdapter colorAdapter, View view) {
        w4.Intrinsics.e(viewHolder, "$holder");
        w4.Intrinsics.e(colorAdapter, "this$0");
        int position = viewHolder.k();
        if (position != -1) {
            colorAdapter.clickListener.invoke(colorAdapter.getItem(position));
        }
    }

    @Override
    public boolean isForItem(int position, Object item) {
        w4.Intrinsics.e(item, "item");
        return item instanceof ColorOption;
    }

    /**
     * Each holder owns one SwatchDrawable set once as the overlay background; bind only recolours
     * it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final OverlayBinding binding;
        private final SwatchDrawable swatch;

        public ViewHolder(View view) {
            super(view);
            w4.Intrinsics.e(view, "itemView");
            OverlayBinding bind = OverlayBinding.bind(view);
            w4.Intrinsics.d(bind, "bind(itemView)");
            this.binding = bind;
            SwatchDrawable swatchDrawable = new SwatchDrawable();
            this.swatch = swatchDrawable;
            bind.overlayView.setBackground(swatchDrawable);
        }

        public final void bind(ColorOption item) {
            w4.Intrinsics.e(item, "item");
            // Unselected options draw in their desaturated pale colour.
            this.swatch.setColor(item.isSelected() ? item.getColor() : item.getPaleColor());
            this.binding.imageView.setImageTintList(item.getTint());
            View view = this.binding.imageView;
            w4.Intrinsics.d(view, "binding.selected");
            // 0 is VISIBLE and 8 is GONE, so hidden check marks take no space.
            view.setVisibility(item.getVisible() ? 0 : 8);
        }
    }
}
