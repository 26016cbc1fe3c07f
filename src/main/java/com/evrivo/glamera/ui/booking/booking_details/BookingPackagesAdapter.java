/*
 * Shows the packages of a booking as list rows, each with name, length in minutes and net price
 * with currency. The list comes in through the constructor and is read from the base adapter's
 * items by position at bind time.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.ProviderPackage;

import app.databinding.ItemBookingDetailsPackageBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The packages of a booking.
 */
public class BookingPackagesAdapter extends BaseAdapter<ProviderPackage> {

    BookingPackagesAdapter(List<ProviderPackage> packages) {
        super(packages);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated through data binding without attaching to the parent, which RecyclerView
        // requires for item views.
        return new PackageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_details_package, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PackageViewHolder) holder).bind(position);
    }

    class PackageViewHolder extends BaseViewHolder {
        private final ItemBookingDetailsPackageBinding binding;

        PackageViewHolder(ItemBookingDetailsPackageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            // Reads the shared items list at bind time, so edits to that list appear only when the
            // row is bound again.
            ProviderPackage providerPackage = items.get(position);
            binding.nameText.setText(providerPackage.getName());
            // Minutes followed by the localized minute word, for example 45 and that word with a
            // space between.
            binding.detailText.setText(providerPackage.getBookingMinutes() + " " + binding.getRoot().getContext().getString(R.string.minute));
            binding.priceText.setText(providerPackage.getTotalNetPrice() + " " + providerPackage.getCurrencyName());
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
