package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;

import app.ui.binding.MaterialTextViewBinding;

import delegate.ItemAdapter;

import items.TitleItem;

import collections.m_2;

/**
 * Adapter for rows whose item is a TitleItem; each row shows only the item's title.
 */
public final class TitleAdapter extends ItemAdapter {

    private final int layoutId = LayoutIds.titleItem;

    /**
     * The binding is built once per view, so binding a new item only replaces the text.
     */
    public static final class TitleHolder extends RecyclerView.e0_2 {

        private final MaterialTextViewBinding binding;

        public TitleHolder(View itemView) {
            super(itemView);
            m_2.e(itemView, "itemView");
            MaterialTextViewBinding viewBinding = MaterialTextViewBinding.bind(itemView);
            m_2.d(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        public final void bind(TitleItem item) {
            m_2.e(item, "item");
            binding.getRoot().setText(item.getTitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected TitleHolder createViewHolder(View itemView) {
        m_2.e(itemView, "itemView");
        return new TitleHolder(itemView);
    }

    public void bindViewHolder(final TitleHolder holder, int position, final TitleItem item) {
        m_2.e(holder, "holder");
        m_2.e(item, "item");
        holder.bind(item);
    }

    @Override
    public boolean isForItem(int position, Object item) {
        m_2.e(item, "item");
        return item instanceof TitleItem;
    }

    /**
     * The casts rely on isForItem having accepted a TitleItem; any other holder or item type
     * throws ClassCastException here.
     */
    @Override
    public void onBind(RecyclerView.e0_2 holder, int position, Object item) {
        bindViewHolder((TitleHolder) holder, position, (TitleItem) item);
    }
}
