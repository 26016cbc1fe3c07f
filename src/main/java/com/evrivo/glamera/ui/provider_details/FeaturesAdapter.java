/*
 * Rows are bound through FeatureViewHolder, which sets the feature, its position and the current
 * listener as the presenter on the row's binding. The listener can be attached after the rows
 * exist, which is why addListener rebinds them.
 */
package com.evrivo.glamera.ui.provider_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.ProviderFeature;

import app.databinding.ProviderFeatureBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Lists the provider's features (health and safety first); a click on one goes to the listener.
 */
public class FeaturesAdapter extends BaseAdapter<ProviderFeature> {

    /**
     * Null until addListener is called, so rows bound before then get a null presenter.
     */
    private FeatureClickListener listener;

    public FeaturesAdapter(List<ProviderFeature> features) {
        super(features);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ProviderFeatureBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_provider_feature, parent, false);
        return new FeatureViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FeatureViewHolder) holder).bind(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions, so a feature's id changes if the list is reordered.
        return position;
    }

    public void addListener(FeatureClickListener listener) {
        this.listener = listener;
        // Rebinds every row so that rows already on screen get the new listener.
        notifyDataSetChanged();
    }

    public void removeListener() {
        // Nothing is rebound here, so rows already bound keep the listener they were given until
        // they are bound again.
        listener = null;
    }

    public interface FeatureClickListener {
        void onFeatureClicked(ProviderFeature feature);
    }

    class FeatureViewHolder extends BaseViewHolder {

        private final ProviderFeatureBinding binding;

        FeatureViewHolder(ProviderFeatureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // Reads items from the outer adapter, so position must be within the adapter's current
            // list.
            binding.setFeature(items.get(position));
            binding.setPosition(position);
            binding.setPresenter(listener);
        }

        @Override
        public void clearAnimation() {
            // Stops any animation left on the row's view when it is recycled.
            itemView.clearAnimation();
        }
    }
}
