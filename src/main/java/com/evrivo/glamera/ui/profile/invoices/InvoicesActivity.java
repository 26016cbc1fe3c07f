/*
 * Shows the user's transactions as a list of invoices and opens the detail screen for a tapped
 * one. initViews creates an empty adapter, sets up the toolbar and starts the fetch. The result
 * arrives through the observer, which stops the refresh indicator, sets the screen state and fills
 * the adapter. The activity acts as the adapter's click listener from onStart to onStop, so taps
 * on rows bound outside that window reach no listener.
 */
package com.evrivo.glamera.ui.profile.invoices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ToolbarRefreshListBindingBase;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.api.Transaction;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.TransactionResponse;
import com.evrivo.glamera.ui.profile.invoices.detail.InvoicesDetailActivity;
import com.evrivo.glamera.utils.ViewUtils;

import invoices.InvoiceDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class InvoicesActivity extends BaseActivity<ToolbarRefreshListBindingBase, InvoiceDetailViewModel> implements InvoicesAdapter.OnTransactionClickListener {


    private InvoicesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public InvoiceDetailViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(InvoiceDetailViewModel.class);
    }

    // Data binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoices;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Guarded because the adapter exists only after initViews has run.
        if (adapter != null) { adapter.setOnTransactionClickListener(this); }
    }

    @Override
    protected void onStop() {
        super.onStop();
        adapter.clearListener();
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getTransactionsResult().observe(this, this::onTransactionsLoaded);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ViewUtils.setupRecyclerView(getBinding().refreshList.recyclerView, true);
        // The adapter starts empty; rows are added only by the observer.
        adapter = new InvoicesAdapter(new ArrayList<>());
        getBinding().refreshList.recyclerView.setAdapter(adapter);
        getBinding().toolbar.titleText.setText(getString(R.string.invoces));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);

        loadInvoices();
    }

    // Screen states: 1 loading, 2 data shown, 3 nothing to show
    private void loadInvoices() {
        // The loading state is set before the fetch, so the screen stays in that state until the
        // observer sets another one.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().fetchTransactions();
        // The view model is bound to both the outer layout and the included list layout, so both
        // follow its state.
        getBinding().setViewModel(getViewModel());
        getBinding().refreshList.setViewModel(getViewModel());
    }

    private void onTransactionsLoaded(DataSource<TransactionResponse> resource) {
        // The refresh indicator is stopped on every result, whether it succeeded or failed.
        getBinding().refreshList.swipeRefresh.setRefreshing(false);

        // A successful but empty list is treated like a failure: handleError is called and the
        // no-data state is shown.
        if (resource.status == DataSource.Status.SUCCESS && resource.data != null
                && !resource.data.getTransactions().isEmpty()) {
            getViewModel().setState(DataStatus.SHOW_DATA);
            showTransactions(resource.data.getTransactions());
        } else {
            handleError(resource);
            getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InvoicesActivity.class);
        activity.startActivity(intent);
    }

    private void showTransactions(List<Transaction> transactions) { adapter.addItems(transactions); }

    @Override
    public void onTransactionClick(Transaction transaction) {
        // Only the transaction id is passed to the detail screen.
        InvoicesDetailActivity.start(this, transaction.getId());
    }

}
