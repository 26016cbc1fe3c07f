/*
 * Shows one tab's tags in a list whose row layout each subclass passes in. The row at
 * selectedPosition gets the accent color on a white tab background, while the other rows are gray
 * and bare. A click travels from the row binding to the TagClickListener held here. The adapter
 * never moves the selection itself, so the screen calls setSelectedPosition and then refreshes the
 * rows. Subclasses turn their own listener type into a TagClickListener through setClickListener.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderTag;

import app.databinding.ItemProviderSalonTagBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Lists one tab's tags of the provider (packages, offers, service categories) and marks the selected
 * one; the screen moves the selection when a click is reported. The salon and home tabs each have
 * their own row layout and listener (PrimaryTagAdapter, SecondaryTagAdapter).
 */
public abstract class ProviderTagAdapter extends BaseAdapter<ProviderTag> {

    /**
     * Every layout passed in is inflated as ItemProviderSalonTagBinding, so it must generate that
     * binding class or the cast fails.
     */
    private final int layoutId;
    private TagClickListener listener;
    /**
     * Starts at the first tag; a position at or past the list end makes the two getters below
     * answer null and -1.
     */
    private int selectedPosition = 0;

    ProviderTagAdapter(List<ProviderTag> tags, int layoutId) {
        super(tags);
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemProviderSalonTagBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TagViewHolder) holder).bind(position);
    }

    /** Tag ids of different kinds may be equal, so the position is the id. */
    @Override
    public long getItemId(int position) {
        return position;
    }

    void setClickListener(TagClickListener listener) {
        this.listener = listener;
        // Rows already on screen hold the old listener in their binding, so all of them are
        // rebound to take the new one.
        notifyDataSetChanged();
    }

    public void removeListener() {
        listener = null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; row colors change on the next bind, so a refresh must follow for
        // the new selection to show.
        this.selectedPosition = selectedPosition;
    }

    /** The selected tag, or null when there are no tags. */
    public ProviderTag getSelectedTag() {
        return selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    /** The selected tag's position, or -1 when there are no tags. */
    public int getSelectedIndex() {
        return selectedPosition < items.size() ? selectedPosition : -1;
    }

    /** What the row binding calls on a click. */
    public interface TagClickListener {
        void onTagClicked(ProviderTag providerTag, int position);
    }

    class TagViewHolder extends BaseViewHolder {

        private final ItemProviderSalonTagBinding binding;

        TagViewHolder(ItemProviderSalonTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            binding.setTag(items.get(position));
            binding.setPosition(position);
            binding.setListener(listener);
            // Example: with selectedPosition 2, row 2 gets colorAccent and bg_white_tab, while
            // every other row gets darkerGray and a null background, which also resets a recycled
            // row that was selected before.
            boolean selected = position == selectedPosition;
            binding.titleText.setTextColor(ContextCompat.getColor(itemView.getContext(), selected ? R.color.colorAccent : R.color.darkerGray));
            binding.titleText.setBackground(selected ? ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_white_tab) : null);
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
