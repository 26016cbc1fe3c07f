/*
 * Shows one booking's salon image, salon name and date/time, and lets the user pick a star rating
 * to send through RateBookingViewModel. start() packs the booking details into intent extras.
 * initViews reads them, fills the views and copies the booking and account-setup ids into the view
 * model's request. The rating bar then writes every change into that same request. Observers on
 * the view model's validation event and rate result either show a message, open the success
 * screen, or switch the state to no-internet or no-data.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RateBookingBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ImageUtils;
import com.willy.ratingbar.BaseRatingBar;

import base.BaseActivity;

public class RateBookingActivity extends BaseActivity<RateBookingBinding, RateBookingViewModel> {

    private int bookingId;
    private int accountSetupId;
    private String salonName;
    private String imagePath;
    private String date;
    private String time;

    /**
     * start() writes with these keys and loadIntentExtras() reads with them, so both sides must
     * keep using the same names; the booking id uses the shared IntentKeys.BOOKING_ID instead.
     */
    private static String EXTRA_IMAGE_PATH = "KEY_IMAGE_PATH",
            EXTRA_DATE = "KEY_DATE",
            EXTRA_TIME = "KEY_TIME",
            EXTRA_SALON_NAME = "KEY_SALON_NAME",
            EXTRA_ACCOUNT_SETUP_ID = "KEY_ACCOUNT_SETUP_ID";

    private void loadIntentExtras() {

        // Missing int extras default to 0, so opening this screen without start() puts ids of 0
        // into the request; missing strings come back null.
        bookingId = getIntent().getIntExtra(IntentKeys.BOOKING_ID, 0);
        accountSetupId = getIntent().getIntExtra(EXTRA_ACCOUNT_SETUP_ID, 0);
        salonName = getIntent().getStringExtra(EXTRA_SALON_NAME);
        imagePath = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        date = getIntent().getStringExtra(EXTRA_DATE);
        time = getIntent().getStringExtra(EXTRA_TIME);
    }

    /**
     * Must run after loadIntentExtras(), otherwise the request receives the default 0 ids.
     */
    private void populateRequest() {

        getViewModel().request.setBookingId(bookingId);
        getViewModel().request.setRankedAccountSetupId(accountSetupId);
    }

    /**
     * Runs for every change, whether the user made it or not, because fromUser is ignored; the
     * last value on the bar is what gets sent, and 0 is read by submit() as no rate selected.
     */
    private void onRatingChanged(BaseRatingBar baseRatingBar, float v, boolean fromUser) {

        // set value
        getViewModel().request.setRankVaue(v);
    }

    /**
     * A null value or any other error code shows nothing.
     */
    private void onValidationError(@Nullable Integer error) {

        // no rate selected
        if (error != null && error == RateBookingViewModel.RATE_ERROR)
            showMessage(getResources().getString(R.string.empty_rate));
    }

    /**
     * SUCCESS with null data falls into the else branch, so it is handled like a failure and ends
     * in the NO_DATA state.
     */
    private void onRateResult(@NonNull DataSource result) {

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
    public static void start(Activity activity, String imagePath, String date, String time,
                             String salonName, int bookingId, int accountSetupId) {
        Intent starter = new Intent(activity, RateBookingActivity.class);
        starter.putExtra(EXTRA_IMAGE_PATH, imagePath);
        starter.putExtra(EXTRA_DATE, date);
        starter.putExtra(EXTRA_TIME, time);
        starter.putExtra(EXTRA_SALON_NAME, salonName);
        starter.putExtra(IntentKeys.BOOKING_ID, bookingId);
        starter.putExtra(EXTRA_ACCOUNT_SETUP_ID, accountSetupId);
        activity
                .startActivity(starter);
    }

    private void showSuccessScreen() {
        // Passes 2 where the report screen passes 3, so the success screen receives a different
        // value from each caller.
        ShowSuccessMessageActivity.startAndFinish(this, 2);
    }

    private void populateViews() {
        // Builds "date <localized at> time"; a null date or time appears as the text "null"
        // because of string concatenation.
        getBinding().tvDate.setText(date + " " + getResources().getString(R.string.at) + " " + time);
        ImageUtils.loadImage(getBinding().imgSalon, imagePath, null);
        getBinding().tvSalonName.setText(salonName);
    }

    private void setupRatingBar() {
        getBinding().ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
    }

    private void setupToolbar() {

        setSupportActionBar(getBinding().llToolbar.toolbar);
        // An empty title keeps the action bar from showing its own title, so only titleText
        // carries the screen name.
        setTitle("");
        getBinding().llToolbar.titleText.setText(getResources().getString(R.string.rate));
        getBinding().llToolbar.backButton.setOnClickListener(v -> onBackClicked(v));

    }


    // Override Methods
    @Override
    public RateBookingViewModel getViewModel() {
        // A new provider is built on each call, but get() returns the same instance for this
        // activity, so the request filled here persists across calls and configuration changes.
        return new ViewModelProvider(this, viewModelFactory).get(RateBookingViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate_booking;
    }

    @Override
    protected void observeViewModel() {

        // Both observers follow this activity's lifecycle and stop delivering once it is
        // destroyed.
        getViewModel().getValidationError().observe(this, error -> onValidationError(error));
        getViewModel().getRateResult().observe(this, result -> onRateResult(result));
    }

    @Override
    protected void bindViewModel() {

        // The base setup runs first, and then the view model is handed to the generated binding.
        super.bindViewModel();
        getBinding()
                .setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // loadIntentExtras must come before populateViews and populateRequest, which both read the
        // fields it sets.
        setupToolbar();
        loadIntentExtras();
        populateViews();
        populateRequest();
        setupRatingBar();
    }


}
