/*
 * Binds each tag's localized name into a row, colours it by the tag's selected flag and reports
 * taps to the listener given at construction. The listener decides the new selection and refreshes
 * the list.
 */
package offer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.OfferTag;

import app.databinding.ItemOfferTagBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The tags the offers screen filters by; the selected one is shown in the accent colour.
 */
public class OfferTagsAdapter extends BaseAdapter<OfferTag> {

    /**
     * Receives the tapped OfferTag object itself, so a change to its selected flag shows on the
     * next bind.
     */
    private final OnTagClickListener listener;

    public OfferTagsAdapter(List<OfferTag> tags, OnTagClickListener listener) {
        super(tags);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemOfferTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_offer_tag, parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TagViewHolder.
        ItemOfferTagBinding binding = ((TagViewHolder) holder).binding;
        OfferTag tag = items.get(position);
        binding.tagText.setText(tag.getLocalizedName());
        // One of the two colours is set on every bind, so a recycled row never keeps the colour of
        // the tag it showed before.
        binding.tagText.setTextColor(ContextCompat.getColor(binding.tagText.getContext(),
                tag.isSelected() ? R.color.colorAccent : R.color.textSecondary));
        // The click listener is replaced on each bind, so it always reports the tag now shown in
        // that row.
        binding.tagText.setOnClickListener(v -> listener.onTagClick(tag));
    }

    static class TagViewHolder extends BaseViewHolder {
        private final ItemOfferTagBinding binding;

        TagViewHolder(ItemOfferTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }

    public interface OnTagClickListener {
        void onTagClick(OfferTag tag);
    }
}
