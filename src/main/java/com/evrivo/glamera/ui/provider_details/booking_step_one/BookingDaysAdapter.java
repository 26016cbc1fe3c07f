/*
 * Lists the bookable days, each row showing its short day name and its date, and marks the row at
 * selectedPosition as selected. A tap hands the day and its position to the DayListener. The
 * adapter never changes the selection itself, so the listener calls setSelectedPosition, which
 * redraws every row.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.BookingDay;

import app.databinding.ItemBookingDayBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * The days the user can book on; the chosen one is shown selected.
 */
public class BookingDaysAdapter extends BaseAdapter<BookingDay> {

    private DayListener listener;
    /**
     * -1 matches no position, so no day looks selected until one is chosen.
     */
    private int selectedPosition = -1;

    public interface DayListener {
        void onDaySelected(BookingDay day, int position);
    }

    BookingDaysAdapter(List<BookingDay> days) {
        super(days);
    }

    void setListener(DayListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
        // Everything is rebound because both the old and the new selected row must change their
        // look.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_booking_day, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DayViewHolder) holder).bind(position);
    }

    class DayViewHolder extends BaseViewHolder {
        private final ItemBookingDayBinding binding;

        DayViewHolder(ItemBookingDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(int position) {
            BookingDay day = items.get(position);
            binding.dayText.setText(day.getDay());
            binding.dateText.setText(day.getSmallDate());
            binding.dayLayout.setSelected(position == selectedPosition);
            // The listener field is read at tap time, so a tap after clearListener does nothing;
            // the day and position are the ones captured at bind time.
            binding.dayLayout.setOnClickListener(v -> {
                if (listener != null) listener.onDaySelected(day, position);
            });
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }
    }
}
