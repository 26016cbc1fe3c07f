/*
 * Shows a booking confirmation screen: it reads the booking id, date, time and provider name from
 * the launching intent, prints date, time and provider on the layout, logs a purchase-order-view
 * event and then opens the home screen. start() builds that intent and finishes the calling
 * activity. initViews runs its steps in a fixed order: the extras are read first because the
 * summary text, the redirect and the log all use them. Home is reached either by a delayed Handler
 * runnable or by back press, and back press removes the pending runnable first.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsSession;

import base.BaseActivity;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.SocketContent;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.IntentKeys;

import app.databinding.SuccessBookingBinding;

import userflow.ActivityLogger;

import org.json.JSONObject;

import javax.inject.Inject;

import successbooking.SuccessBookingViewModel;

public class SuccessBookingActivity extends BaseActivity<SuccessBookingBinding, SuccessBookingViewModel> {

    /**
     * Defaults to 0 when the intent carries no booking id; this value is passed both to the home
     * screen and to the analytics event.
     */
    private int bookingId;
    private String bookingDate;
    private String bookingTime;
    private String providerName;

    /**
     * Both stay null until scheduleHomeRedirect runs, which is why back press and onDestroy check
     * both before removing callbacks.
     */
    private Handler handler;
    private Runnable redirectRunnable;

    @Inject
    AnalyticsSession tracker;

    @Inject
    AppPreferences appPreferences;

    // binding variable id of the view model
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public SuccessBookingViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(SuccessBookingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_booking;
    }

    @Override
    public void onBackPressed() {
        // Removing the runnable first keeps the timer from starting home a second time after back
        // has already done so.
        if (handler != null && redirectRunnable != null)
            handler.removeCallbacks(redirectRunnable);
        navigateToHome();
    }


    @Override
    protected void onDestroy() {
        // Without this the runnable could still call navigateToHome after the activity is gone.
        if (handler != null && redirectRunnable != null)
            handler.removeCallbacks(redirectRunnable);
        super.onDestroy();
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
    }

    @Override
    protected void initViews() {
        readIntentExtras();
        showBookingSummary();
        scheduleHomeRedirect();
        logOrderView();
    }

    private void navigateToHome() {
        // Both back press and the timer end here; this method starts home but does not finish this
        // activity itself.
        HomeActivity.startAfterBooking(this, bookingId);
    }

    private void logOrderView() {

        JSONObject parameters = new JSONObject();
        // A failing put is only printed, and the event is still logged with whatever parameters
        // were added.
        try {
            parameters.put(SocketContent.BOOKING_ID, bookingId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The logged-in user is dereferenced with no null check, so a user must be stored in
        // preferences when this screen opens.
        ActivityLogger.log(appPreferences.getLoggedInUser().getUserId(), tracker, UserFlowActionTypes.PURCHASE_ORDER_VIEW, parameters);
    }

    private void readIntentExtras() {
        bookingId = getIntent().getIntExtra(IntentKeys.BOOKING_ID, 0);
        // Date, time and provider name use literal keys that must match the ones written in
        // start(); a missing string extra comes back null.
        bookingDate = getIntent().getStringExtra("bookingDate");
        bookingTime = getIntent().getStringExtra("bookingTime");
        providerName = getIntent().getStringExtra("providerName");
    }

    public static void start(Activity activity, int bookingId,String bookingDate,String bookingTime,String providerName) {

        Intent intent = new Intent(activity, SuccessBookingActivity.class);
        intent.putExtra(IntentKeys.BOOKING_ID, bookingId);
        intent.putExtra("bookingDate", bookingDate);
        intent.putExtra("bookingTime", bookingTime);
        intent.putExtra("providerName", providerName);

        activity.startActivity(intent);
        // The caller is finished, so back from this screen does not return to it.
        activity.finish();
    }

    private void showBookingSummary() {

        // With bookingDate "D" and bookingTime "T", the text reads the on-string, a space, D, a
        // space, the at-string, a space and T; a null extra is printed as "null".
        getBinding().tvDateTime.setText(getResources().getString(R.string.on) + " " + bookingDate + " "
                + getResources().getString(R.string.at) + " " + bookingTime);

        getBinding().tvProvider.setText(getResources().getString(R.string.with) + " " + providerName);
    }

    private void scheduleHomeRedirect() {
        handler = new Handler();
        redirectRunnable = () -> navigateToHome();
        // Home opens 2 seconds after the views are set up, unless back or destroy cancels it first.
        handler.postDelayed(redirectRunnable, 2000);
    }
}
