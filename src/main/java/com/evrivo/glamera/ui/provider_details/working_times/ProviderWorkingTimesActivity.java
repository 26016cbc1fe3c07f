/*
 * Shows a provider's branches and its weekly working hours in two lists. initViews sets up the
 * toolbar, reads the provider and company ids, creates both adapters over empty lists, then puts
 * the view model in LOADING and asks it for the provider's working times. The answer comes back
 * through the observed data source in handleResult, which fills the adapters and sets the view
 * model to SHOW_DATA, NO_INTERNET or NO_DATA. The branch adapter's click listener is set in
 * onStart and cleared in onStop. Clicking the branch whose id equals the provider id opens a map;
 * clicking any other branch opens that branch's details.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.api.ProviderBranch;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.MapUtils;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.ProviderWorkingTimesBinding;

import java.util.ArrayList;
import java.util.List;

import workingtimes.DayWorkingTimesAdapter;
import workingtimes.ProviderWorkingTimesViewModel;

public class ProviderWorkingTimesActivity extends BaseActivity<ProviderWorkingTimesBinding, ProviderWorkingTimesViewModel> implements WorkingTimesAdapter.OnBranchClickListener {

    private int providerId;
    private int companyId;
    private WorkingTimesAdapter branchesAdapter;
    private DayWorkingTimesAdapter workingTimesAdapter;
    private List<ProviderBranch> branches = new ArrayList<>();
    private List<WorkingTime> workingTimes = new ArrayList<>();

    /**
     * Its keys match readIntentExtras; unlike SuccessBookingActivity.start, this does not finish
     * the caller.
     */
    public static void start(Activity activity, int providerId, int companyId) {
        Intent intent = new Intent(activity, ProviderWorkingTimesActivity.class);
        intent.putExtra(IntentKeys.PROVIDER_ID, providerId);
        intent.putExtra("companyID", companyId);
        activity.startActivity(intent);
    }

    // binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public ProviderWorkingTimesViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ProviderWorkingTimesViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_working_times;
    }

    /**
     * Back reopens provider details for the same provider and company, passing false and 0 as the
     * last two arguments, and then closes this screen.
     */
    @Override
    public void onBackPressed() {
        ProviderDetailsActivity.start(this, providerId, companyId, false, 0);
        finish();
    }

    @Override
    protected void onStart() {
        // The adapter is created in initViews; while it is still null, no listener is attached
        // here.
        if (branchesAdapter != null)
            branchesAdapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Rows already bound keep the listener stored in their binding; only rows bound after this
        // call receive null.
        if (branchesAdapter != null)
            branchesAdapter.clearListener();
        super.onStop();
    }

    @Override
    protected void observeViewModel() {
        // ViewModelProvider returns the same instance on every getViewModel() call for this
        // activity, so all these calls share one view model.
        getViewModel().getDataSource().observe(this, this::handleResult);
    }

    @Override
    protected void bindViewModel() {
        // Besides the base binding, the layout gets the view model and a lifecycle owner so
        // LiveData-bound views update, and the included hint view gets the same view model under
        // the same variable id.
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().gifHint.setVariable(getBindingVariable(), getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        readIntentExtras();
        setupBranchesList();
        setupWorkingTimesList();
        requestData();
    }

    private void readIntentExtras() {
        providerId = getIntent().getIntExtra(IntentKeys.PROVIDER_ID, 0);
        companyId = getIntent().getIntExtra("companyID", 0);
    }

    private void requestData() {
        // state 1: loading
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().requestWorkingTimes(providerId);
    }

    private void handleResult(DataSource resource) {
        // A SUCCESS result whose data is null goes to the else branch and ends as NO_DATA.
        if (resource.status == DataSource.Status.SUCCESS && resource.data != null) {
            // The cast requires this data source to carry a ProviderWorkingTimesResponse whose
            // result is non-null.
            showBranches(((ProviderWorkingTimesResponse) resource.data).getResult().getBranches());
            showWorkingTimes(((ProviderWorkingTimesResponse) resource.data).getResult().getWorkingTime());
            // state 2: data found
            getViewModel().setState(DataStatus.SHOW_DATA);
        } else {
            handleError(resource);
            // state 4: no internet, state 3: no data
            if (resource.status == DataSource.Status.NO_INTERNET)
                getViewModel().setState(DataStatus.NO_INTERNET);
            else
                getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showBranches(List<ProviderBranch> branches) {
        // A null list leaves whatever the adapter already shows.
        if (branches != null)
            branchesAdapter.setItems(branches);
    }

    private void setupBranchesList() {
        ViewUtils.setNestedScrolling(getBinding().rvBranches, true);
        // The adapter starts on the activity's empty list and gets the provider id, which rows
        // bind and onBranchClicked compares against.
        branchesAdapter = new WorkingTimesAdapter(branches, providerId);
        getBinding().rvBranches.setAdapter(branchesAdapter);
    }

    private void showWorkingTimes(List<WorkingTime> workingTime) {
        // Only a list of exactly seven entries is labelled and shown, with index 0 as Sunday
        // through index 6 as Saturday; a list of six entries, for example, changes nothing on
        // screen.
        if (workingTime != null && workingTime.size() == 7) {
            workingTime.get(0).setDay(getResources().getString(R.string.sunday));
            workingTime.get(1).setDay(getResources().getString(R.string.monday));
            workingTime.get(2).setDay(getResources().getString(R.string.tuesday));
            workingTime.get(3).setDay(getResources().getString(R.string.wednesday));
            workingTime.get(4).setDay(getResources().getString(R.string.thursday));
            workingTime.get(5).setDay(getResources().getString(R.string.friday));
            workingTime.get(6).setDay(getResources().getString(R.string.saturday));

            workingTimesAdapter.setItems(workingTime);
        }
    }

    private void setupWorkingTimesList() {
        ViewUtils.setNestedScrolling(getBinding().rvWorkingTimes, true);
        workingTimesAdapter = new DayWorkingTimesAdapter(workingTimes);
        getBinding().rvWorkingTimes.setAdapter(workingTimesAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        // The toolbar back arrow goes through onBackPressed, so it also reopens provider details.
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.salon_details));
    }


    @Override
    public void onBranchClicked(ProviderBranch branch) {
        // With providerId 5, branch id 5 opens the map at that branch's coordinates, while branch
        // id 6 opens details for provider 6 under the same company id and leaves this screen open.
        if (branch.getId() == providerId) {
            MapUtils.openMap(this, branch.getLatitude(), branch.getLongitude());
        } else {
            ProviderDetailsActivity.start(this, branch.getId(), companyId, false, 0);
        }
    }
}
