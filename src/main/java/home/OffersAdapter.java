/*
 * One adapter serves two row layouts, chosen at construction; the one-argument constructor picks
 * the home layout. Rows are bound by setting the image, percentage, salon name and description
 * views directly. A click passes the row's offer to whichever listener is set at that moment.
 */
package home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Offer;
import com.evrivo.glamera.utils.ImageUtils;

import app.databinding.ItemHomeOfferBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Offer rows: the home screen's (item_home_offer) or, given its layout, the offers screen's
 * (item_offer). A tap goes to the listener that is set at that time.
 */
public class OffersAdapter extends BaseAdapter<Offer> {

    /**
     * Fixed for each adapter, so every row it creates uses the same layout.
     */
    private final int layoutId;
    private OffersAdapterListener listener;

    public OffersAdapter(List<Offer> offers) {
        this(offers, R.layout.item_home_offer);
    }

    public OffersAdapter(List<Offer> offers, int layoutId) {
        super(offers);
        this.layoutId = layoutId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Whatever layout is passed must yield a binding that can be assigned to
        // ItemHomeOfferBinding and has the same views, because the result is used as one.
        ItemHomeOfferBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new OfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemHomeOfferBinding binding = ((OfferViewHolder) holder).binding;
        Offer offer = items.get(position);
        ImageUtils.loadImage(binding.image, offer.getImage(), null);
        binding.percentageText.setText(offer.getOfferPercentage());
        binding.salonNameText.setText(offer.getSalonName());
        binding.descriptionText.setText(offer.getDesc());
        // The listener field is read on click, not at bind time, so removeListener also silences
        // rows already on screen. The offer is captured for this bind only.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) listener.onOfferClick(offer);
        });
    }

    public void setListener(OffersAdapterListener listener) {
        this.listener = listener;
    }

    public void removeListener() {
        listener = null;
    }

    /**
     * Keeps the binding so each bind reaches the views without lookups.
     */
    static class OfferViewHolder extends BaseViewHolder {
        private final ItemHomeOfferBinding binding;

        OfferViewHolder(ItemHomeOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }

    public interface OffersAdapterListener {
        void onOfferClick(Offer offer);
    }
}
