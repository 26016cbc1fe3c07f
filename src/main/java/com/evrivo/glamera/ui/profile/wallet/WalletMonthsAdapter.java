/*
 * A list of month rows, each with its own inner list of transactions. The outer holder sets up the
 * inner list once, when the holder is created, and each bind gives it a fresh TransactionsAdapter
 * over that month's transactions. Both levels bind their item through data binding and find the
 * binding again from the row's root view.
 */
package com.evrivo.glamera.ui.profile.wallet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemWalletMonthsBinding;
import app.databinding.ItemWalletTransactionBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseAdapter;

/**
 * The wallet's months, each with its own list of transactions.
 */
class WalletMonthsAdapter extends BaseAdapter<GetWalletResponse.TransactionHistory> {

    WalletMonthsAdapter(List<GetWalletResponse.TransactionHistory> items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemWalletMonthsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_wallet_months, parent, false);
        // Done once per holder, not per bind, so a recycled month row is not set up again.
        ViewUtils.setupRecyclerView(binding.transactionList, true);
        ViewUtils.setNestedScrolling(binding.transactionList, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemWalletMonthsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        GetWalletResponse.TransactionHistory month = items.get(position);
        binding.setTransactionHistory(month);
        // A new inner adapter on every bind replaces whatever a recycled row had before. Null
        // transactions become an empty list, so the inner adapter never gets null.
        binding.transactionList.setAdapter(new TransactionsAdapter(
                month.getTransactions() == null ? new ArrayList<>() : month.getTransactions()));
        binding.executePendingBindings();
    }

    /** One month's transactions. */
    static class TransactionsAdapter extends BaseAdapter<Transaction> {

        /**
         * Takes the list of one month; the outer adapter builds a new one for each bind.
         */
        TransactionsAdapter(List<Transaction> items) {
            super(items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            ItemWalletTransactionBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.item_wallet_transaction, parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemWalletTransactionBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Applies the transaction now, so the row shows its own data before it is laid out.
            binding.setTransaction(items.get(position));
            binding.executePendingBindings();
        }
    }
}
