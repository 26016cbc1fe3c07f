package com.evrivo.glamera.ui.main.branch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Branch;

import app.databinding.ItemBranchLayoutBinding;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

/**
 * Binds branch rows and animates each position the first time it is bound.
 */
public class BranchAdapter extends BaseAdapter<Branch> {

    /**
     * -1 means no row animated yet, so position 0 animates on first bind.
     */
    private int lastAnimatedPosition = -1;
    private List<Branch> branches;
    private OnBranchClickListener listener;

    /**
     * Keeps the same list reference as the base adapter, so bind reads what addItems appends.
     */
    public BranchAdapter(List<Branch> branches) {
        super(branches);
        this.branches = branches;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BranchViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);
    }

    // animates each row only the first time it scrolls into view
    private void animateItem(View viewToAnimate, int position) {
        // Scrolling back up rebinds lower positions without animating them again.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.translate);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemBranchLayoutBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_branch_layout
                        , parent, false);
        return new BranchViewHolder(binding);
    }

    public void setListener(OnBranchClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    class BranchViewHolder extends BaseViewHolder {
        private ItemBranchLayoutBinding binding;

        BranchViewHolder(ItemBranchLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() {
            itemView.clearAnimation();
        }

        public void bind(int position) {
            binding.setBranch(branches.get(position));
            // The listener is copied into each binding at bind time, so rows bound before
            // setListener or after clearListener hold the value current then.
            binding.setListener(listener);
        }

        public void unbind() {
            if (binding != null)
                binding.unbind();
        }
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     *
     * <p>Becoming detached from the window is not necessarily a permanent condition;
     * the consumer of an Adapter's views may choose to cache views offscreen while they
     * are not visible, attaching and detaching them as appropriate.</p>
     *
     * @param holder Holder of the view being detached
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BranchViewHolder vh = (BranchViewHolder) holder;
        vh.clearAnimation();
        // The binding is unbound on every detach; a row attached again is rebound through
        // onBindViewHolder.
        vh.unbind();
    }

    public interface OnBranchClickListener {
        void onBranchClick(Branch branch);

    }
}
