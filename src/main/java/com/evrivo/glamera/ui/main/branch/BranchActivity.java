/*
 * Lists provider branches, either all of them or those for one business type passed by
 * startForBusiness, and opens provider details when a branch is tapped. initViews sets up the
 * toolbar and list, marks the state LOADING and asks the view model to load; the observed result
 * then sets NO_DATA, SHOW_DATA or NO_INTERNET and fills the adapter. The click listener is
 * attached in onStart and removed in onStop.
 */
package com.evrivo.glamera.ui.main.branch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderAddressResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.BranchBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public  class BranchActivity extends BaseActivity<BranchBinding, BranchViewModel>
        implements BranchAdapter.OnBranchClickListener {

    AppPreferences appPreferences;
    private BranchAdapter adapter;
    private List<Branch> branches = new ArrayList<>();

    @Override
    public BranchViewModel getViewModel() {
        return new ViewModelProvider(this,viewModelFactory)
                .get(BranchViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch;
    }

    @Override
    public void onBranchClick(Branch branch) {
        // The branch id is a string; a non-numeric id makes parseInt throw NumberFormatException.
        ProviderDetailsActivity.start(this, Integer.parseInt(branch.getId()), 0, false, 0);
    }


    @Override
    protected void observeViewModel() {
        getViewModel().getBranchesResult().observe(this, this::handleBranches);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().listLayout.setViewModel(getViewModel());
    }

    @Override
    public void onStart() {
        if (adapter != null) {
            // The null check covers the case where setupRecycler has not yet built the adapter.
            adapter.setListener(this);
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (adapter != null) {
            adapter.clearListener();
        }
        super.onStop();
    }

    @Override
    protected void initViews() {
        setupToolbar();
        setupRecycler();
        loadBranches();

    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText
                .setText(getResources().getString(R.string.branches));

        getBinding().toolbarLayout.backButton
                .setOnClickListener(this::onNavClick);
    }

    private void setupRecycler() {
        ViewUtils.setupRecyclerView(getBinding().listLayout.listRecyclerView,true);
        adapter = new BranchAdapter(branches);
        getBinding().listLayout.listRecyclerView.setAdapter(adapter);
        getBinding().listLayout.listRecyclerView.setPadding(0, 0, 0, 0);
        RecyclerView.ItemAnimator animator = getBinding().listLayout.listRecyclerView.getItemAnimator();
        // Turning off change animations makes updated rows redraw in place instead of
        // cross-fading.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            animator.setChangeDuration(0);
        }
    }

    private void loadBranches() {
        // LOADING is set before the request so the loading state shows until a result arrives.
        getViewModel().setState(DataStatus.LOADING);
        // Without the extra (start) no business type is sent, which asks for all branches.
        getViewModel().loadBranches(getIntent().hasExtra("businessID") ? getIntent().getIntExtra("businessID",0) : null);
    }

    private void handleBranches(
            DataSource<ProviderAddressResponse> dataSource) {
        // A SUCCESS with null data is handled as an error.
        if (dataSource.status == DataSource.Status.SUCCESS
                && dataSource.data != null) {
            showBranches(dataSource.data.getResult());
        } else {
            handleError(dataSource);
            // NO_INTERNET also gets its own screen state on top of the error handling.
            if (dataSource.status == DataSource.Status.NO_INTERNET)
                getViewModel().setState(DataStatus.NO_INTERNET);
        }
    }

    private void onNavClick(View view) {
        // The toolbar back button behaves like the system back key.
        onBackPressed();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BranchActivity.class));
    }

    public static void startForBusiness(Activity activity, int businessID) {
        Intent intent  = new Intent(activity, BranchActivity.class);
        intent.putExtra("businessID",businessID);
        activity.startActivity(intent);
    }


    private void showBranches(List<Branch> branches) {
        // Null and empty lists both show the no-data state.
        if (branches == null || branches.isEmpty()) {
            getViewModel().setState(DataStatus.NO_DATA);
        } else {
            getViewModel().setState(DataStatus.SHOW_DATA);
            // Rows are appended to the adapter's list.
            adapter.addItems(branches);
        }
    }
}
