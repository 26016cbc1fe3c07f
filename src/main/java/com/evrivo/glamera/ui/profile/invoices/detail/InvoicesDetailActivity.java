/*
 * start puts the transaction id in the intent, and initViews reads it back, with 0 when it is
 * missing, and asks the view model for that invoice. On success the observer binds the invoice and
 * its services list and sets the view model's state, which the layout follows. On failure it runs
 * the shared error handling and picks the state from the status.
 */
package com.evrivo.glamera.ui.profile.invoices.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.InvoiceDetailsBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.invoice.InvoiceOneResponse;
import com.evrivo.glamera.utils.ViewUtils;

import invoices.InvoiceDetailViewModel;

import base.BaseActivity;

/**
 * Shows one invoice (Transactions/GetOne): provider, date, number, totals and its services.
 */
public class InvoicesDetailActivity extends BaseActivity<InvoiceDetailsBinding, InvoiceDetailViewModel> {

    /**
     * The extra key shared by start and initViews; both must use it for the id to arrive.
     */
    private static final String KEY_TRANSACTION_ID = "transactionId";

    public static void start(Activity activity, int transactionId) {
        Intent intent = new Intent(activity, InvoicesDetailActivity.class);
        intent.putExtra(KEY_TRANSACTION_ID, transactionId);
        activity.startActivity(intent);
    }

    @Override
    public InvoiceDetailViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(InvoiceDetailViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoices_detail;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        // The view model is bound to the included content layout, not to the root binding.
        getBinding().contentGeneral.setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getInvoiceResult().observe(this, this::onInvoiceLoaded);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().invoiceInclude.toolbar);
        setTitle("");
        getBinding().invoiceInclude.titleText.setText(getString(R.string.invoice_details));
        getBinding().invoiceInclude.backButton.setOnClickListener(this::onBackClicked);
        // The list has no adapter until an invoice with services arrives.
        ViewUtils.setupRecyclerView(getBinding().recyclerView, true);
        getViewModel().fetchInvoice(getIntent().getIntExtra(KEY_TRANSACTION_ID, 0));
    }

    // States: 2 the invoice, 3 failed, 4 no internet
    private void onInvoiceLoaded(DataSource<InvoiceOneResponse> response) {
        // A success with a null result counts as a failure and takes the else branch.
        if (response.status == DataSource.Status.SUCCESS && response.data.getResult() != null) {
            InvoiceOneResponse.Result invoice = response.data.getResult();
            getBinding().setInvoice(invoice);
            // The booking or its services may be null. Then no adapter is set and the list stays
            // empty, while the invoice itself still shows.
            if (invoice.getBooking() != null && invoice.getBooking().getServices() != null)
                getBinding().recyclerView.setAdapter(new InvoiceServicesAdapter(invoice.getBooking().getServices(), invoice.getBooking().getCurrencyName()));
            getViewModel().setState(DataStatus.SHOW_DATA);
        } else {
            handleError(response);
            // NO_INTERNET gives 4. Any other status, including a success without a result, gives
            // 3.
            getViewModel().setState(response.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
