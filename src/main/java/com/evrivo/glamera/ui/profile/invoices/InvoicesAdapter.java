/*
 * Binds transactions to invoice rows in a RecyclerView, passes the current click listener to each
 * row's binding, and slides each row in the first time its position is reached. The list given to
 * the constructor is kept both by the base adapter and in this class, and rows read it by
 * position, so both references must point to the same list. After the listener is cleared, newly
 * bound rows get null, while rows already bound keep the listener they were given.
 */
package com.evrivo.glamera.ui.profile.invoices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InvoiceItemBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Transaction;

import java.util.List;

import base.BaseAdapter;
import base.BaseViewHolder;

public class InvoicesAdapter extends BaseAdapter<Transaction> {

    private List<Transaction> transactions;
    /**
     * Highest position animated so far. It starts at -1, so position 0 is animated first.
     */
    private int lastAnimatedPosition = -1;
    private OnTransactionClickListener listener;

    InvoicesAdapter(List<Transaction> items) {
        super(items);
        this.transactions = items;
    }

    private void animateItem(View itemView, int position) {
        // Example: when scrolling down from row 3 to row 4, row 4 animates; scrolling back to row
        // 2 does not animate it, because 2 is not above 4.
        if (position > lastAnimatedPosition) {
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), R.anim.translate));
            lastAnimatedPosition = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        InvoiceItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_invoices_layout,
                parent, false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
        animateItem(holder.itemView, position);

    }

    public void setOnTransactionClickListener(OnTransactionClickListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A detached row stops any slide-in still running and releases its binding. It is bound
        // again when it is reattached through onBindViewHolder.
        viewHolder.clearAnimation();
        viewHolder.unbind();
    }

    public interface OnTransactionClickListener {
        void onTransactionClick(Transaction transaction);
    }

    class ViewHolder extends BaseViewHolder {
        private InvoiceItemBinding binding;

        ViewHolder(InvoiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void clearAnimation() { itemView.clearAnimation(); }

        public void bind(int position) {
            binding.setTransaction(transactions.get(position));
            // The listener is read at bind time, so a later set or clear affects only rows bound
            // after that call.
            binding.setListener(listener);
        }

        public void unbind() {
            if (binding != null) { binding.unbind(); }
        }
    }
}
