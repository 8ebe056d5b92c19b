/*
 * Renders ClassicColorItem rows for a RecyclerView through the ItemDelegate hooks: isForItem
 * claims the rows, createViewHolder wraps each view and wires its click, and onBind hands the item
 * to the holder. A click turns the holder's current position back into an item and passes it to
 * the listener given at construction. The holder paints a three-color circle from the item's
 * colors and shows a tinted mark only on the selected item.
 */
package app.tilecolor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.OverlayBinding;
import delegates.ItemDelegate;
import app.ids.res.LayoutIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClassicColorAdapter extends ItemDelegate {

    /**
     * Receives the clicked item; the dialog passes a ClassicColorSelectionForwarder here.
     */
    private final Function1 listener;

    private final int layoutId;

    public ClassicColorAdapter(Function1 onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.listener = onClickListener;
        this.layoutId = LayoutIds.itemTileColor;
    }

    @Override
    public boolean isForItem(int position, Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return item instanceof ClassicColorItem;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected ClassicColorViewHolder createViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        ClassicColorViewHolder holder = new ClassicColorViewHolder(itemView);
        // The lambda captures the holder, not a position, so the position is read at click time
        // and stays right after rows move.
        itemView.setOnClickListener(v -> handleClick(holder, this, v));
        return holder;
    }

    private static void handleClick(ClassicColorViewHolder holder, ClassicColorAdapter adapter, View v) {
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // getBindingAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder has no
        // current position, for example while it is being removed; such clicks are dropped.
        int index = holder.getBindingAdapterPosition();
        if (index != -1) {
            adapter.listener.invoke(adapter.getItem(index));
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // The casts rely on isForItem accepting only ClassicColorItem for this delegate.
        this.bindHolder((ClassicColorViewHolder) holder, position, (ClassicColorItem) item);
    }

    public void bindHolder(ClassicColorViewHolder holder,
                           int position,
                           ClassicColorItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }



    public static final class ClassicColorViewHolder extends RecyclerView.ViewHolder {

        private final OverlayBinding binding;

        public ClassicColorViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            OverlayBinding viewBinding = OverlayBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(viewBinding, "bind(itemView)");
            this.binding = viewBinding;
        }

        public final void bind(ClassicColorItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // A drawable is built only when the background is not already a ColorQuadDrawable, so
            // a recycled holder keeps the colors from its first bind.
            if (!(binding.overlayView.getBackground() instanceof ColorQuadDrawable)) {
                binding.overlayView.setBackground(
                        new ColorQuadDrawable(item.getClassicColor(), item.getSnakeColor(), item.getSpiralColor()));
            }
            binding.selected.setImageTintList(item.getTint());

            View view = binding.selected;
            Intrinsics.checkNotNullExpressionValue(view, "binding.selected");
            // GONE rather than INVISIBLE, so the mark takes no space when the item is not
            // selected.
            view.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
