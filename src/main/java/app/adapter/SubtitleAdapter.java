package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.res.LayoutIds;

import app.ui.binding.MaterialTextViewBinding;

import delegate.ItemAdapter;

import items.SubtitleItem;

import collections.m_2;

/**
 * Adapter for rows whose item is a SubtitleItem; each row shows only the item's subtitle.
 */
public final class SubtitleAdapter extends ItemAdapter {

    private final int layoutId = LayoutIds.subtitleItem;

    /**
     * The binding is built once per view, so binding a new item only replaces the text.
     */
    public static final class SubtitleHolder extends RecyclerView.e0_2 {

        private final MaterialTextViewBinding binding;

        public SubtitleHolder(View itemView) {
            super(itemView);
            m_2.e(itemView, "itemView");
            MaterialTextViewBinding viewBinding = MaterialTextViewBinding.bind(itemView);
            m_2.d(viewBinding, "bind(itemView)");
            binding = viewBinding;
        }

        public final void bind(SubtitleItem item) {
            m_2.e(item, "item");
            binding.getRoot().setText(item.getSubtitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected SubtitleHolder createViewHolder(View itemView) {
        m_2.e(itemView, "itemView");
        return new SubtitleHolder(itemView);
    }

    public void bindViewHolder(final SubtitleHolder holder, int position, final SubtitleItem item) {
        m_2.e(holder, "holder");
        m_2.e(item, "item");
        holder.bind(item);
    }

    @Override
    public boolean isForItem(int position, Object item) {
        m_2.e(item, "item");
        return item instanceof SubtitleItem;
    }

    /**
     * The casts rely on isForItem having accepted a SubtitleItem; any other holder or item type
     * throws ClassCastException here.
     */
    @Override
    public void onBind(RecyclerView.e0_2 holder, int position, Object item) {
        bindViewHolder((SubtitleHolder) holder, position, (SubtitleItem) item);
    }
}
