/*
 * Screen where the user picks a reason for cancelling a booking and submits it. Reasons are loaded
 * through CancelBookingViewModel and shown in a CancellationReasonAdapter. Picking a reason marks
 * it in the list and stores its id on the view model's request. The view model reports outcomes
 * through LiveData: an empty-reason error code, a pre-cancel check result that on success triggers
 * the status update, and the update result that opens the success screen. The view model keeps its
 * results across re-creation and hands them to new observers, so the initial load and the check
 * are guarded against running twice.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.api.CancellationReason;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.GetCancellationReasonsResponse;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.AnimatedDialogHelper;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import app.databinding.CancelBookingBinding;

import java.util.ArrayList;
import java.util.List;

import base.BaseActivity;

public class CancelBookingActivity extends BaseActivity<CancelBookingBinding, CancelBookingViewModel>
        implements CancellationReasonAdapter.OnReasonSelectedListener {

    private List<CancellationReason> cancellationReasons;
    private CancellationReasonAdapter adapter;
    private int bookingId;
    private boolean fromDynamicLink;
    // Check result already held by the view model when this activity began observing.
    private DataSource<BaseResponse> retainedCheckResult;

    /**
     * Starts the screen for one booking; the link flag decides where back navigation leads.
     */
    public static void start(Activity activity, int bookingId, boolean fromDynamicLink) {
        Intent intent = new Intent(activity, CancelBookingActivity.class);
        intent.putExtra(IntentKeys.BOOKING_ID, bookingId);
        intent.putExtra("fromDynamicLink", fromDynamicLink);
        activity.startActivity(intent);
    }

    @Override
    public CancelBookingViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // calls share one view model and its request.
        return new ViewModelProvider(this, viewModelFactory).get(CancelBookingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_booking;
    }

    @Override
    public void onReasonSelected(CancellationReason item, int position) {
        // The adapter keeps the selected flag used for display, and the request keeps the id that
        // is sent; both must change together.
        adapter.selectReason(position);
        getViewModel().request.setCancellationReasonId(item.getDbId());
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a link, back starts the home screen instead of the
        // default back handling.
        if (fromDynamicLink)
            HomeActivity.start(this);
        else
            super.onBackPressed();

    }

    @Override
    protected void onStart() {
        // The listener is attached only while the activity is started and is removed in onStop, so
        // row taps are not delivered to a stopped activity; the adapter is null until
        // setupRecyclerView has run.
        if (adapter != null)
            adapter.setListener(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (adapter != null)
            adapter.clearListener();
        super.onStop();
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getReasonError().observe(this, this::showEmptyReasonError);
        // Read before observing, because LiveData hands its current value to a new observer;
        // handleCheckResult compares against this value to skip a check outcome already acted on
        // before re-creation.
        retainedCheckResult = getViewModel().getCheckResult().getValue();
        getViewModel().getCheckResult().observe(this, this::handleCheckResult);
        getViewModel().getReasonsResult().observe(this, this::handleReasonsResult);
        getViewModel().getUpdateResult().observe(this, this::handleUpdateResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // The order matters: applyBookingId needs the extras read first, and the adapter must
        // exist before loaded reasons reach the observer.
        cancellationReasons = new ArrayList<>();
        setupToolbar();
        readIntentExtras();
        applyBookingId();
        setupRecyclerView();
        loadInitialData();
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.reason_of_cancellation));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }

    private void readIntentExtras() {
        // If the extra is missing, the id stays 0.
        bookingId = getIntent().getIntExtra(IntentKeys.BOOKING_ID, 0);
        fromDynamicLink = getIntent().getBooleanExtra("fromDynamicLink", false);
    }

    private void applyBookingId() {
        getViewModel().request.setId(bookingId);
    }

    private void setupRecyclerView() {
        ViewUtils.setupRecyclerView(getBinding().rvReasons, true);
        adapter = new CancellationReasonAdapter(cancellationReasons);
        // Stable ids come from each reason's database id, so those ids must be distinct within the
        // list.
        adapter.setHasStableIds(true);
        getBinding().rvReasons.setAdapter(adapter);
    }

    private void loadInitialData() {
        // A result kept across re-creation is delivered by the observer, so it is not fetched again.
        if (getViewModel().getReasonsResult().getValue() != null)
            return;
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadCancellationReasons();
    }

    private void showReasons(List<CancellationReason> cancellationReasons) {
        // A null or empty list leaves the adapter unchanged, so an empty success shows no rows
        // rather than an error.
        if (cancellationReasons != null && !cancellationReasons.isEmpty())
            adapter.addItems(cancellationReasons);
    }

    private void openSuccessScreen() {
        ShowSuccessMessageActivity.startAndFinish(CancelBookingActivity.this, 1);
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    private void handleReasonsResult(DataSource<GetCancellationReasonsResponse> result) {
        // A success that carries no data counts as a failure and goes to the shared error
        // handling.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showReasons(result.data.getResult());
        } else
            handleError(result);
    }

    private void handleUpdateResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            openSuccessScreen();
        } else
            handleError(result);
    }

    private void showEmptyReasonError(Integer error) {
        // Only the code the view model emits when no reason has been chosen produces a message;
        // any other value is ignored.
        if (error != null && error == 18)
            showError(getResources().getString(R.string.empty_cancellation_reason));
    }

    private void handleCheckResult(DataSource<BaseResponse> result) {
        // Identity comparison singles out the retained object; any new result object is handled,
        // even one with equal content.
        if (result == retainedCheckResult)
            return;
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            // A passed check goes straight to the status update, whose outcome arrives in
            // handleUpdateResult.
            getViewModel().submitCancellation();
        } else if (result.status == DataSource.Status.NO_INTERNET) {
            showNoInternet();
        } else {
            // The check failed: show its message and still let the user cancel
            new AnimatedDialogHelper.Builder(CancelBookingActivity.this)
                    .setTitle(R.string.cancel_booking)
                    .setMessage(result.message)
                    .setMessageColor(getResources().getColor(R.color.darkGray))
                    .setPositiveButton(R.string.cancel, this::onConfirmCancelClicked)
                    .setNegativeButton(getResources().getString(R.string.dismiss), null)
                    .setCancelable(true)
                    .show();
        }
    }

    private void onConfirmCancelClicked(AnimatedDialogHelper.DialogFragment dialogFragment) {
        // Submits the same request as the direct path, carrying the reason id and comment already
        // set on it.
        dialogFragment.dismiss();
        getViewModel().submitCancellation();
    }
}
