/*
 * Lists time slots and marks each row from the slot's own selected flag rather than from a
 * position, so the activity changes those flags and refreshes the list. The row binding gets the
 * slot, its position and the callback, and a tap in the layout reports through that callback.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.BookingTimeSlot;

import app.databinding.BookingTimeSlotBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The free time slots of the chosen day; a slot's own selected flag shows it selected.
 */
public class TimeSlotsAdapter extends BaseAdapter<BookingTimeSlot> {

    /**
     * Null while the screen is stopped; rows bound then carry a null callback until they are
     * rebound.
     */
    private BookingStepOneActivity.TimeSlotCallback callback;

    TimeSlotsAdapter(List<BookingTimeSlot> slots) {
        super(slots);
    }

    void setCallback(BookingStepOneActivity.TimeSlotCallback callback) {
        this.callback = callback;
    }

    void clearCallback() {
        callback = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TimeSlotViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_time, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TimeSlotViewHolder) holder).bind(position);
    }

    class TimeSlotViewHolder extends BaseViewHolder {
        private final BookingTimeSlotBinding binding;

        TimeSlotViewHolder(BookingTimeSlotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            binding.setTimeSlot(items.get(position));
            binding.setPosition(position);
            binding.setCallback(callback);
            // Set on every bind so a recycled row does not keep the previous slot's selected look.
            binding.slotLayout.setSelected(items.get(position).isSelected());
            // Applies the bound values now, so the row shows its new slot in this frame rather
            // than the next.
            binding.executePendingBindings();
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
