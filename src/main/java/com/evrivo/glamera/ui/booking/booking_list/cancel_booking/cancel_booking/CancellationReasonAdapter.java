/*
 * RecyclerView adapter listing cancellation reasons with single selection. Each row binds its
 * reason, its position and the current listener into the item layout. The activity answers that
 * listener by calling selectReason, which moves the selected flag stored on the reason objects and
 * redraws the list. Rows slide in the first time each position is shown, and a row that leaves the
 * window drops its animation and its binding.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.CancellationReason;

import app.databinding.CancellationReasonItemBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

public class CancellationReasonAdapter extends BaseAdapter<CancellationReason> {

    /**
     * The same list instance is passed to the base adapter, so both read one list.
     */
    private List<CancellationReason> reasons;
    private OnReasonSelectedListener listener;
    /**
     * Holds the highest position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    private int selectedPosition = -1;

    public interface OnReasonSelectedListener {
        void onReasonSelected(CancellationReason item, int position);
    }

    class ReasonViewHolder extends BaseViewHolder {
        private CancellationReasonItemBinding binding;

        ReasonViewHolder(CancellationReasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Touches cannot toggle the box; its state comes only from the reason's selected flag
            // in bind.
            binding.checkBox.setClickable(false);
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(final int position) {
            binding.setPosition(position);
            binding.setCancellationReason(reasons.get(position));
            // The listener is read at bind time, so a row bound while the activity was stopped
            // carries null.
            binding.setListener(listener);
            if (reasons.get(position).isSelected())
                binding.checkBox.setChecked(true, true);
            else
                binding.checkBox.setChecked(false, false);
        }

        public void releaseBinding() {
            if (binding != null)
                binding.unbind();
        }
    }

    CancellationReasonAdapter(List<CancellationReason> reasons) {
        super(reasons);
        this.reasons = reasons;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReasonViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ReasonViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cancellation_reason, parent, false));
    }

    void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    void selectReason(int position) {

        // Tapping the reason that is already selected does nothing, so a selection cannot be
        // cleared by tapping it again.
        if (reasons.get(position).isSelected())
            return;

        // Example with four reasons and index 1 selected: choosing index 3 clears every flag, sets
        // only index 3 and rebinds all rows.
        for (CancellationReason reason : reasons)
            reason.setSelected(false);

        reasons.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    // Each position is animated only the first time it is shown
    private void animateItem(View itemView, int position) {
        // Example: showing rows 0 to 5 animates each one and leaves the value at 5; rebinding row
        // 2 after scrolling back, or during the full rebind after a selection, does not animate
        // it.
        if (position > selectedPosition) {
            Animation animation = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate);
            itemView.startAnimation(animation);
            selectedPosition = position;
        }
    }

    @Override
    public long getItemId(int position) {
        // Paired with the stable ids the activity enables, so each reason's database id identifies
        // its row across rebinds.
        return reasons.get(position).getDbId();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((ReasonViewHolder) holder).clearAnimation();
        ((ReasonViewHolder) holder).releaseBinding();
    }
}
