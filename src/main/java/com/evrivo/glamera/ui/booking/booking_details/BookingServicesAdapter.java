/*
 * Shows a booking's service lines as list rows. When deletable is set, each row shows a delete
 * button that passes its Service to a DeleteListener. Both the flag and the listener live on the
 * adapter and are read by every row: the flag when the row is bound, the listener when the button
 * is clicked.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Service;

import app.databinding.ItemBookingDetailsServiceBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The service lines of a booking; while the booking can change, a line can be taken out.
 */
public class BookingServicesAdapter extends BaseAdapter<Service> {

    /**
     * Null until setListener and again after clearListener; a tap while it is null does nothing.
     */
    private DeleteListener listener;
    /**
     * Read only in bind, so a change shows on rows already on screen only once they are bound
     * again.
     */
    private boolean deletable;

    public interface DeleteListener {
        void onDeleteClicked(Service service);
    }

    BookingServicesAdapter(List<Service> services) {
        super(services);
    }

    void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ServiceViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_details_service, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ServiceViewHolder) holder).bind(position);
    }

    class ServiceViewHolder extends BaseViewHolder {
        private final ItemBookingDetailsServiceBinding binding;

        ServiceViewHolder(ItemBookingDetailsServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            Service service = items.get(position);
            String minutes = service.getMinutes() + " " + binding.getRoot().getContext().getString(R.string.minute);
            binding.nameText.setText(service.getName());
            // With no employee name, null or empty, the row shows only the minutes; otherwise it
            // shows the name, a dash and the minutes, for example "X - 30" followed by the minute
            // word.
            binding.detailText.setText(service.getEmployeeName() == null || service.getEmployeeName().isEmpty()
                    ? minutes : service.getEmployeeName() + " - " + minutes);
            binding.priceText.setText(service.getPrice() + " " + service.getCurrencyName());
            binding.deleteButton.setVisibility(deletable ? View.VISIBLE : View.GONE);
            // The click handler captures the Service bound here, and a rebind replaces it, so a
            // recycled row reports the service it shows at that moment.
            binding.deleteButton.setOnClickListener(v -> {
                if (listener != null) listener.onDeleteClicked(service);
            });
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
