/*
 * Binds rows by setting views directly rather than through binding variables: the name, the image
 * through ImageUtils, and a click handler. The holder keeps the binding, so bind needs no view
 * lookups. setListener and removeListener swap the single listener that all rows share.
 */
package home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.BusinessType;
import com.evrivo.glamera.utils.ImageUtils;

import app.databinding.ItemHomeBusinessTypeBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The home screen's grid of business types; a tap goes to the listener that is set at that time.
 */
public class BusinessTypesAdapter extends BaseAdapter<BusinessType> {

    /**
     * Null until setListener is called, and null again after removeListener; clicks made while it
     * is null are dropped.
     */
    private OfferClickListener listener;

    public BusinessTypesAdapter(List<BusinessType> businessTypes) {
        super(businessTypes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemHomeBusinessTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_business_type, parent, false);
        return new BusinessTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHomeBusinessTypeBinding binding = ((BusinessTypeViewHolder) holder).binding;
        BusinessType businessType = items.get(position);
        binding.nameText.setText(businessType.getNa());
        ImageUtils.loadImage(binding.image, businessType.getImagePath(), null);
        // The handler reads the field at click time, so setting or removing the listener also
        // takes effect for rows already bound. The business type is captured on each bind, so a
        // recycled row reports its current item.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onBusinessTypeClick(businessType);
        });
    }

    public void setListener(OfferClickListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    static class BusinessTypeViewHolder extends BaseViewHolder {
        private final ItemHomeBusinessTypeBinding binding;

        BusinessTypeViewHolder(ItemHomeBusinessTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Stops any animation still running on this row's view.
         */
        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }

    public interface OfferClickListener {
        void onBusinessTypeClick(BusinessType businessType);
    }
}
