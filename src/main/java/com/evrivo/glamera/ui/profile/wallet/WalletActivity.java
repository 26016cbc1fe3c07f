/*
 * initViews builds the months adapter on an empty list and asks the view model for the wallet. The
 * observer either sends a failure to the shared handler and sets the state, or writes the balance
 * line, fills the adapter and sets the state from whether any month came back. The layout follows
 * the view model's state.
 */
package com.evrivo.glamera.ui.profile.wallet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.WalletBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

/**
 * The client's wallet: the current balance and the transactions, month by month.
 */
public class WalletActivity extends BaseActivity<WalletBinding, WalletViewModel> {

    /**
     * The list the adapter is built on; the empty check after loading reads this list.
     */
    private final List<GetWalletResponse.TransactionHistory> months = new ArrayList<>();
    private WalletMonthsAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    @Override
    public WalletViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(WalletViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getWalletResult().observe(this, this::onWalletLoaded);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getString(R.string.wallet));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        ViewUtils.setupRecyclerView(getBinding().monthsRecyclerView, true);
        adapter = new WalletMonthsAdapter(months);
        getBinding().monthsRecyclerView.setAdapter(adapter);
        getViewModel().fetchWallet();
    }

    // States: 2 the months, 3 no transactions or failed, 4 no internet
    private void onWalletLoaded(DataSource<GetWalletResponse> response) {
        if (response.status != DataSource.Status.SUCCESS) {
            handleError(response);
            // NO_INTERNET gives 4, and every other failure gives 3.
            getViewModel().setState(response.status == DataSource.Status.NO_INTERNET ? 4 : 3);
            return;
        }
        GetWalletResponse wallet = response.data;
        // current_balance takes the balance first and the currency second as its two format
        // arguments.
        getBinding().balanceText.setText(getString(R.string.current_balance, wallet.getCurrentBalance(), wallet.getBalanceCurrency()));
        // A null result becomes an empty list, so the adapter never receives null.
        adapter.setItems(wallet.getResult() == null ? new ArrayList<>() : wallet.getResult());
        // No months gives 3, the same state as a failure other than no internet. One or more
        // months give 2.
        getViewModel().setState(months.isEmpty() ? 3 : 2);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
