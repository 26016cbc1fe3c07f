/*
 * Shows report reasons as checkbox rows and keeps at most one of them selected. It shares the
 * activity's list of reasons. Each row binding receives its position, its item and the current
 * ReasonSelectListener. The activity answers a tap by calling selectReason, which clears every
 * flag, sets the chosen one and redraws all rows. Each row plays a translate animation the first
 * time its position is reached, and a row's animation and binding are released when it leaves the
 * window.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemReportingReasonBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

public class ReportBookingAdapter extends BaseAdapter<ReportBookingReasons> {

    //  animate items on first creation
    private int lastAnimatedPosition = -1;
    /**
     * The same list object passed to super, so both refer to one list.
     */
    private List<ReportBookingReasons> reasons;
    /**
     * Null while the activity is stopped.
     */
    private ReasonSelectListener listener;

    // Callback to be sent when user select reason
    public interface ReasonSelectListener {
        void onReasonSelected(ReportBookingReasons reason, int position);
    }

    ReportBookingAdapter(List<ReportBookingReasons> reasons) {
        super(reasons);
        this.reasons = reasons;
    }

    void setListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        listener = null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the reason's db id, which backs the stable ids the activity turns on; two
        // reasons with the same db id would collide.
        return reasons.get(position).getDbId();
    }

    private void animateItem(View myContactView, int pos) {

        // animate only items that not animated
        if (pos > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(myContactView.getContext(), R.anim.translate);
            myContactView.startAnimation(animation);
            // save last position
            lastAnimatedPosition = pos;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemReportingReasonBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_reporting_reason, parent, false);
        return new ReasonViewHolder(itemViewBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // bind data
        ((ReasonViewHolder) holder).bind(position);
        // animate
        animateItem(holder.itemView, position);
    }

    void selectReason(int position) {

        // already selected
        if (reasons.get(position).isSelected())
            return;

        // remove last selected
        for(ReportBookingReasons oldReasons: reasons)
            oldReasons.setSelected(false);

        // set selected
        reasons.get(position).setSelected(true);

        // update views
        notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any entry animation still running and releases the row's binding once the row is
        // off screen.
        super.onViewDetachedFromWindow(holder);
        ((ReasonViewHolder) holder).clearAnimation();
        ((ReasonViewHolder) holder).unbind();
    }

    ///////////////////////////////////////////////////////////////////////////
    // VIEW HOLDER
    ///////////////////////////////////////////////////////////////////////////

    class ReasonViewHolder extends BaseViewHolder {

        private ItemReportingReasonBinding binding;

        ReasonViewHolder(ItemReportingReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // the checkbox must not be clickable inside the recyclerView, selection is handled by the adapter
            this .binding.checkbox.setClickable(false);
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
                // The listener is read at bind time, so a row bound while the listener is null
                // keeps a null listener until it is bound again.
                binding.setPosition(position); binding.setItem(reasons.get(position)); binding.setListener(listener);

                // refresh  items
                binding.checkbox.setChecked(reasons.get(position).isSelected(), reasons.get(position).isSelected());
        }

        public void unbind() {
            // The null check covers a holder whose binding field was never set.
            if (binding != null) binding.unbind();
        }
    }
}
