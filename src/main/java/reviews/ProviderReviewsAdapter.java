/*
 * Inflates one review row per item and binds the ProviderReview object to the row's layout, which
 * shows it through data binding.
 */
package reviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.ProviderReview;

import app.databinding.ItemProviderReviewBinding;

import java.util.List;

import base.BaseAdapter;

/**
 * Lists clients' reviews of a provider; a row's id is its position, as the list only grows.
 */
public class ProviderReviewsAdapter extends BaseAdapter<ProviderReview> {

    public ProviderReviewsAdapter(List<ProviderReview> reviews) {
        super(reviews);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemProviderReviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_review, parent, false);
        // Rows use a plain RecyclerView.ViewHolder subclass rather than BaseViewHolder.
        return new ReviewViewHolder(binding);
    }

    /**
     * The cast holds because onCreateViewHolder only creates ReviewViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReviewViewHolder) holder).binding.setReview(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Position as id stays stable only while rows are appended at the end; removing or
        // reordering rows would give an existing review a different id.
        return position;
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        private final ItemProviderReviewBinding binding;

        ReviewViewHolder(ItemProviderReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
