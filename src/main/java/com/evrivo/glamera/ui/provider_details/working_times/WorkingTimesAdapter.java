/*
 * RecyclerView adapter for a provider's branches, where each row binds the branch, the current
 * provider id and the click listener into an item_branch data-binding layout. A row plays the
 * translate animation only when its position is higher than any position animated before, so
 * scrolling back up does not replay it. The adapter holds the listener and copies it into a row
 * only when that row is bound. When a row leaves the window, its animation is cleared and its
 * binding unbound.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAdapter;
import base.BaseViewHolder;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.ProviderBranch;

import app.databinding.ItemBranchBinding;

import java.util.List;

public class WorkingTimesAdapter extends BaseAdapter<ProviderBranch> {

    /**
     * Starts at -1 so that position 0 animates on its first bind; after that it holds the highest
     * position animated so far.
     */
    private int lastAnimatedPosition = -1;

    /**
     * This is the same list handed to BaseAdapter; bind reads rows from it by position.
     */
    private List<ProviderBranch> branches;
    private int providerId;
    private OnBranchClickListener listener;

    WorkingTimesAdapter(List<ProviderBranch> branches, int providerId) {
        super(branches);

        this.branches = branches;
        this.providerId = providerId;
    }

    private void animateItem(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            Context context = viewToAnimate.getContext();
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.translate);
            viewToAnimate.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BranchViewHolder.
        BranchViewHolder branchHolder = (BranchViewHolder) holder;
        branchHolder.bind(position);
        animateItem(holder.itemView, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBranchBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_branch, parent, false);
        return new BranchViewHolder(binding);
    }

    void setListener(OnBranchClickListener listener) {
        this.listener = listener;
    }

    void clearListener() {
        this.listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The same cast as in onBindViewHolder, relying on the single holder type this adapter
        // creates.
        BranchViewHolder countryHolder = (BranchViewHolder) holder;
        countryHolder.clearAnimation();
        countryHolder.unbind();
    }

    class BranchViewHolder extends BaseViewHolder {

        private ItemBranchBinding binding;

        BranchViewHolder(ItemBranchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setProviderId(providerId);
            binding.setBranch(branches.get(position));

            // The listener is read at bind time, so setListener and clearListener only reach rows
            // bound after the call.
            binding.setListener(listener);
        }

        public void unbind() {
            // The binding is unbound when the row detaches, so a reused holder depends on the next
            // bind to set its values again.
            if (binding != null)
                binding.unbind();
        }
    }

    public interface OnBranchClickListener {
        void onBranchClicked(ProviderBranch branch);
    }
}
