/*
 * A RecyclerView adapter over the booking's services that binds each row's service, position and
 * click listener. It sets the price texts by the same offer rule that the view model's
 * servicesTotal uses. A shared ViewBinderHelper keeps each row's swipe state under a key built
 * from the service, so rows stay open or closed correctly when views are recycled.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.ProviderSubTag;

import app.databinding.ProviderSubTagItemBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The services of the booking in the second step: name, duration and price (the old price struck
 * through under an offer); a row swipes open to a remove button.
 */
public class BookingSubTagAdapter extends BaseAdapter<ProviderSubTag> {

    /**
     * Holds the open or closed state of each swipe row by key, across rebinds and recycled views.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private SubTagListener listener;

    public interface SubTagListener {
        void onSubTagClick(ProviderSubTag subTag, Integer position);
    }

    BookingSubTagAdapter(List<ProviderSubTag> subTags) {
        super(subTags);
        // Opening one row closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    void setListener(SubTagListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SubTagViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_service, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SubTagViewHolder) holder).bind(position);
    }

    class SubTagViewHolder extends BaseViewHolder {
        private final ProviderSubTagItemBinding binding;

        SubTagViewHolder(ProviderSubTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            ProviderSubTag subTag = items.get(position);
            // Keyed by id and offer setting id, for example "12/3", so one service under two offer
            // settings keeps two separate states.
            viewBinderHelper.bind(binding.swipeLayout, subTag.getId() + "/" + subTag.getOfferSettingID());
            binding.setSubTag(subTag);
            binding.setPosition(position);
            // Null after clearListener, so clicks then reach no one.
            binding.setHandler(listener);
            boolean offer = subTag.isPackage() || subTag.isOffer() || subTag.isServiceHaveOffer();
            binding.newPriceText.setText((offer ? subTag.getNewPriceAfterOffer() : subTag.getPrice()) + " " + subTag.getCurrency());
            binding.oldPriceText.setText(subTag.getPrice() + " " + subTag.getCurrency());
            // The old price shows only under an offer with a different price; for example, price
            // 100 and offer price 100 hide it.
            binding.oldPriceContainer.setVisibility(offer && subTag.getPrice() != subTag.getNewPriceAfterOffer() ? View.VISIBLE : View.GONE);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous service.
            binding.executePendingBindings();
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
