/*
 * Inflates one data-bound row per WorkingTime and hands the item to the row's binding, whose
 * layout does the display. The list itself lives in BaseAdapter's items field.
 */
package workingtimes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.WorkingTime;

import app.databinding.ItemWorkingTimeBinding;

import java.util.List;

import base.BaseAdapter;

/**
 * Lists a provider's working days, each with its opening hours.
 */
public class DayWorkingTimesAdapter extends BaseAdapter<WorkingTime> {

    public DayWorkingTimesAdapter(List<WorkingTime> workingTimes) {
        super(workingTimes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent is passed so the row's layout params resolve against it. attachToRoot is
        // false because the RecyclerView adds the row itself.
        ItemWorkingTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_working_time, parent, false);
        // The holder keeps the binding, so binding a reused row only swaps the bound item without
        // inflating again.
        return new DayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DayViewHolder) holder).binding.setWorkingTime(items.get(position));
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that onBindViewHolder can reach the binding from a recycled holder.
         */
        private final ItemWorkingTimeBinding binding;

        DayViewHolder(ItemWorkingTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
