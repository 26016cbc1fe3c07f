/*
 * Lets the user report a booking by picking one reason from a list loaded from the server and
 * sending it through ReportBookingViewModel. initViews puts the booking id into the view model's
 * request, gives ReportBookingAdapter an empty list and asks the view model to load reasons. The
 * reasons result either fills the adapter or sets NO_DATA. A tap on a row reaches onReasonSelected
 * through the adapter's listener, which marks the row and stores the reason's db id as the
 * request's problem id. The listener is attached in onStart and removed in onStop, and the report
 * result opens the success screen or sets an error state.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ReportBookingBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.api.ReportBookingReasons;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetReportBookingResponse;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class ReportBookingActivity extends BaseActivity<ReportBookingBinding, ReportBookingViewModel>
        implements ReportBookingAdapter.ReasonSelectListener {

    private int bookingId;
    private ReportBookingAdapter adapter;
    /**
     * This same list object is handed to the adapter in setupRecyclerView.
     */
    private List<ReportBookingReasons> reasons;

    private void loadIntentExtras() {
        bookingId = getIntent().getIntExtra(IntentKeys.BOOKING_ID, 0);
    }

    private void fetchReasons() {

        // show loader
        getViewModel().setState(DataStatus.LOADING);

        // fetch data
        getViewModel().loadReasons();
    }

    private void bindBookingId() {
        // Relies on loadIntentExtras() having run; before that, bookingId is still 0.
        getViewModel().request.setId(bookingId);
    }

    private void setupRecyclerView() {
        reasons = new ArrayList<>();

        // setup recycler and add decoration
        ViewUtils.setupRecyclerView(getBinding().rvReasons, true);
        adapter = new ReportBookingAdapter(reasons);
        // Stable ids come from getItemId, which returns each reason's db id, so every reason needs
        // a distinct id.
        adapter.setHasStableIds(true);
        getBinding().rvReasons.setAdapter(adapter);

    }

    private void onValidationError(@Nullable Integer error) {

        // no reason selected
        if (error != null && error == ReportBookingViewModel.REASON_ERROR)
            showMessage(getResources().getString(R.string.empty_reports_reason));
    }

    private void onReasonsResult(@NonNull DataSource result) {

        // success
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // DataSource is used raw here, so the data must be cast; reasonsLiveData only carries
            // GetReportBookingResponse.
            GetReportBookingResponse response = (GetReportBookingResponse) result.data;
            showReasons(response.getResult());
        } else {

            // show error
            handleError(result);

            // no connection
            if (result.status == DataSource.Status.NO_INTERNET) getViewModel().setState(DataStatus.NO_INTERNET);

                // other error
            else getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    private void onReportResult(@NonNull DataSource result) {

        // success
        if (result.status == DataSource.Status.SUCCESS && result.data != null)
            showSuccessScreen();

        else {

            // show error
            handleError(result);

            // no connection
            if (result.status == DataSource.Status.NO_INTERNET) getViewModel().setState(DataStatus.NO_INTERNET);

                // other error
            else getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    // to start activity
    public static void start(Activity activity, int bookingId) {
        Intent starter = new Intent(activity, ReportBookingActivity.class);
        starter.putExtra(IntentKeys.BOOKING_ID, bookingId);
        activity
                .startActivity(starter);
    }

    private void showSuccessScreen() {
        // Passes 3 where the rate screen passes 2, so the success screen receives a different
        // value from each caller.
        ShowSuccessMessageActivity.startAndFinish(this, 3);
    }

    private void showReasons(List<ReportBookingReasons> reasons) {

        // check data
        if (reasons == null || reasons.isEmpty()) {
            getViewModel().setState(DataStatus.NO_DATA);
            return;
        }

        // add data then show data
        adapter.addItems(reasons);
        getViewModel().setState(DataStatus.SHOW_DATA);
    }

    private void setupToolbar() {

        setSupportActionBar(getBinding().llToolbar.toolbar);
        setTitle("");
        getBinding().llToolbar.titleText.setText(getResources().getString(R.string.report));
        getBinding().llToolbar.backButton.setOnClickListener(v -> onBackClicked(v));

    }

    // Override Methods
    @Override
    public ReportBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ReportBookingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_booking;
    }

    @Override
    protected void onStart() {
        // The adapter is null until setupRecyclerView has run, so the guard skips attaching the
        // listener in that case.
        if (adapter != null) adapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Only the adapter's field is cleared here; rows that are already bound keep the listener
        // they were bound with.
        if (adapter != null) adapter.clearListener();
        super.onStop();
    }

    @Override
    public void onReasonSelected(ReportBookingReasons reason, int position) {
        // Marks the row first and then stores the id; until this runs, the problem id stays at -1,
        // which submit() rejects.
        adapter.selectReason(position);
        getViewModel().request.setReportProblemId(reason.getDbId());
    }

    @Override
    protected void observeViewModel() {

        getViewModel().getValidationError().observe(this, error -> onValidationError(error));
        getViewModel().getReasonsLiveData().observe(this, result -> onReasonsResult(result));
        getViewModel().getReportResult().observe(this, result -> onReportResult(result));
    }

    @Override
    protected void bindViewModel() {

        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        setupToolbar();
        // The booking id must be loaded before bindBookingId copies it into the request.
        loadIntentExtras();
        bindBookingId();
        setupRecyclerView();
        fetchReasons();
    }


}
