/*
 * Shows a provider's client reviews and rating summary, and opens the rating screen for a booking
 * at that provider. initViews reads the provider id from the intent, prepares the list and asks
 * the view model to load reviews. The reviews observer then fills the list, the star bars and the
 * state layout. When the response allows ranking, past bookings are fetched and the first
 * completed, client-unrated booking at this provider is kept in booking. The rate-booking event
 * later passes that booking to RateBookingActivity.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ProviderReviewsBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.BookingStatus;
import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.Booking;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;
import com.evrivo.glamera.data.model.api.ProviderReview;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.ViewUtils;

import tracking.AnalyticsEventReporter;
import analytics.AnalyticsEventLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import base.BaseActivity;

import reviews.ProviderReviewsAdapter;

public class ProviderReviewsActivity extends BaseActivity<ProviderReviewsBinding, ProviderReviewsViewModel> {

    /**
     * Read from the intent extra, with 0 when the extra is absent. It keys both the reviews
     * request and the match in findBookingToRate.
     */
    private int providerId;
    private List<ProviderReview> reviews = new ArrayList<>();
    private ProviderReviewsAdapter reviewsAdapter;
    /**
     * The client's completed, unrated booking at this provider, looked up when the reviews allow
     * rating; an empty Booking until it is found.
     */
    private Booking booking = new Booking();

    @Inject
    AppPreferences appPreferences;


    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_provider_reviews;
    }

    @Override
    public ProviderReviewsViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so repeated
        // getViewModel() calls share one view model and its LiveData.
        return new ViewModelProvider(this, viewModelFactory).get(ProviderReviewsViewModel.class);
    }

    private void readIntentExtras() {
        providerId = getIntent().getIntExtra(IntentKeys.PROVIDER_ID, 0);
    }

    private void requestReviews() {
        // Loading is shown before the request goes out. handleReviewsResult later replaces it with
        // data, no-data or an error state.
        getViewModel().setState(DataStatus.LOADING);
        getViewModel().loadReviews(providerId);
    }

    private void setupRecyclerView() {
        ViewUtils.setupRecyclerView(getBinding().reviewsRecyclerView, true);

        // The adapter is built on the activity's reviews list, and later results reach it through
        // addItems.
        reviewsAdapter = new ProviderReviewsAdapter(reviews);
        reviewsAdapter.setHasStableIds(true);
        getBinding().reviewsRecyclerView.setAdapter(reviewsAdapter);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getReviews().observe(this, this::handleReviewsResult);
        getViewModel().getRateBookingEvent().observe(this, this::handleRateBookingEvent);
    }

    private void updateRankingVisibility(ProviderReviewsResponse response) {
        // The layout is hidden only when ranking is not allowed. Otherwise it keeps its visibility
        // and a past-bookings lookup starts.
        if (!response.isAllowRank()) {
            getBinding().rateLayout.setVisibility(View.GONE);
        } else {
            getViewModel().loadPastBookings().observe(this, this::findBookingToRate);
        }
    }

    private void findBookingToRate(DataSource<BookingResponse> result) {
        // Only a successful result with a non-null history list is searched. Any other result
        // leaves booking unchanged.
        if (result.status == DataSource.Status.SUCCESS && result.data != null && result.data.getHistoryList() != null) {
            for (Booking pastBooking : result.data.getHistoryList()) {
                // All three must hold: the same provider id, status COMPLETED, and isRatedByClient
                // not equal to 1. The first match in list order wins and the loop stops; with no
                // match, booking stays the empty Booking.
                if (pastBooking.getAccountSetupId() == providerId && pastBooking.getBookingStatus() == BookingStatus.COMPLETED && pastBooking.isRatedByClient() != 1) {
                    booking = pastBooking;
                    return;
                }
            }
        }
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();

        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(this);
        getBinding().stateLayout.setViewModel(getViewModel());
    }

    private void handleReviewsResult(DataSource<ProviderReviewsResponse> result) {
        // Order matters here. showClientComments sets SHOW_DATA or NO_DATA, and showRankingSummary
        // may then overwrite that with NO_DATA.
        if (result.status == DataSource.Status.SUCCESS && result.data != null) {
            showClientComments(result.data.getClientComments());
            showRankingSummary(result.data.getRankingSummary());
            updateRankingVisibility(result.data);
            // The screen view is logged only after a successful load.
            trackScreenView();
        } else {
            handleError(result);
            // NO_INTERNET gets its own state, and every other failure shares the other one.
            getViewModel().setState(result.status == DataSource.Status.NO_INTERNET ? 4 : 3);
        }
    }

    private void handleRateBookingEvent(Void unused) {
        openRateBooking();
    }

    @Override
    protected void initViews() {
        setupToolbar();
        // Puts the no-reviews text into the state layout's message before loading starts.
        showNoReviewsText();
        // Must run before requestReviews, which sends providerId. setupRecyclerView must also come
        // first, because showClientComments adds results to reviewsAdapter.
        readIntentExtras();
        setupRecyclerView();
        requestReviews();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The id travels as the PROVIDER_ID extra that readIntentExtras reads back.
     */
    public static void start(Activity activity, int providerId) {
        Intent intent = new Intent(activity, ProviderReviewsActivity.class);
        intent.putExtra(IntentKeys.PROVIDER_ID, providerId);
        activity.startActivity(intent);
    }

    private void openRateBooking() {
        // Uses whatever booking holds at tap time. If no matching past booking was found, these
        // values come from the empty Booking.
        RateBookingActivity.start(this,
                booking.getImagePath(),
                booking.getDateFormatted(),
                booking.getTimeFormatted(),
                booking.getSiteName(),
                booking.getId(),
                booking.getAccountSetupId()
        );
    }

    private void trackScreenView() {
        // Both loggers receive the provider id as the content id and as a one-element array
        // string; for providerId 42 that string is ["42"]. Only this first logger also gets the
        // country code.
        AnalyticsEventLogger.logViewContent(this,
                String.valueOf(providerId),
                "provider reviews",
                "[\"" + providerId + "\"]",
                appPreferences.getCountryInfo().getCountryCode());
        AnalyticsEventReporter.logViewContent(this,
                String.valueOf(providerId),
                "provider reviews",
                "[\"" + providerId + "\"]");
    }

    private void showNoReviewsText() {
        getBinding().stateLayout.messageText.setText(getResources().getString(R.string.no_reviews_yet));
    }

    private void showClientComments(List<ProviderReview> clientComments) {
        if (clientComments != null && !clientComments.isEmpty()) {

            getViewModel().setState(DataStatus.SHOW_DATA);
            reviewsAdapter.addItems(clientComments);
        } else {
            getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    private void showRankingSummary(OverallProviderReviews rankingSummary) {

        // The bars are filled only when a summary exists with a non-zero user count. Otherwise the
        // state becomes NO_DATA, even if showClientComments has just set SHOW_DATA, as with
        // comments present but zero users.
        if (rankingSummary != null && rankingSummary.getNoUsers() != 0) {

            getBinding().ratingSummary.setSummary(rankingSummary);

            // Each bar gets the share of users for its star level, in whole percent.
            getBinding().ratingSummary.fiveStarsProgress.setProgress((int) rankingSummary.getRankCount5());
            getBinding().ratingSummary.fourStarsProgress.setProgress((int) rankingSummary.getRankCount4());
            getBinding().ratingSummary.threeStarsProgress.setProgress((int) rankingSummary.getRankCount3());
            getBinding().ratingSummary.twoStarsProgress.setProgress((int) rankingSummary.getRankCount2());
            getBinding().ratingSummary.oneStarProgress.setProgress((int) rankingSummary.getRankCount1());
        } else {
            getViewModel().setState(DataStatus.NO_DATA);
        }
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);// sets the toolbar as the appbar of the screen
        // The framework title is blanked, and the heading is set on titleText instead.
        setTitle("");

        getBinding().toolbarLayout.titleText.setText(getResources().getString(R.string.reviews));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
    }



}
