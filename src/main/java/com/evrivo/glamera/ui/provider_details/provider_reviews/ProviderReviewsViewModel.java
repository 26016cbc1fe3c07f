/*
 * Holds the reviews screen's data. It turns a provider id into a reviews request, relays the
 * repository's LiveData through one MediatorLiveData the activity observes, and raises a one-shot
 * event for rating a booking. Past bookings are returned straight from the booking repository
 * rather than relayed. Both repositories are disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetProviderReviewsRequest;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.data.remote.response.BookingResponse;
import com.evrivo.glamera.data.remote.response.ProviderReviewsResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ProviderReviewsViewModel extends BaseViewModel {

    private ProviderRepository providerRepository;
    /**
     * This stays the same object for the view model's life. Each loadReviews adds another
     * repository source to it, and every emission is reposted through publishReviews.
     */
    private MediatorLiveData<DataSource<ProviderReviewsResponse>> reviewsData;

    private AppPreferences appPreferences;
    private SingleLiveEvent<Void> rateBookingEvent;
    private BookingRepository bookingRepository;

    public ProviderReviewsViewModel(ProviderRepository providerRepository, AppPreferences appPreferences, BookingRepository bookingRepository) {
        this.providerRepository = providerRepository;
        this.bookingRepository = bookingRepository;
        this.reviewsData = new MediatorLiveData<>();
        new MediatorLiveData<>();
        this.appPreferences = appPreferences;


        this.rateBookingEvent = new SingleLiveEvent<>();
    }

    private void publishReviews(DataSource<ProviderReviewsResponse> data) {
        // postValue hands the value to the main thread, so observers see it on a later main-thread
        // pass, not within this call.
        this.reviewsData.postValue(data);
    }

    LiveData<DataSource<ProviderReviewsResponse>> getReviews() {
        return reviewsData;
    }

    public void triggerRateBooking() {
        // Each call emits one event, which the activity answers by opening the rating screen.
        rateBookingEvent.call();
    }

    LiveData<Void> getRateBookingEvent() {
        return rateBookingEvent;
    }

    @Override
    protected void onCleared() {
        // Both repositories are released before the base class clears its own state.
        providerRepository.dispose();
        bookingRepository.dispose();
        super.onCleared();
    }

    void loadReviews(int providerId) {
        // The request pairs the provider id with the logged-in user's client id.
        GetProviderReviewsRequest request = new GetProviderReviewsRequest(providerId,
                appPreferences.getLoggedInUser().getClientId());
        LiveData<DataSource<ProviderReviewsResponse>> data = providerRepository.getProviderReviews(request);
        this.reviewsData.addSource(data, this::publishReviews);
    }

    /**
     * The client's past bookings (first page), where the booking to rate at this provider is found.
     */
    LiveData<DataSource<BookingResponse>> loadPastBookings() {
        return bookingRepository.getBooking(BookingType.HISTORY, 0);
    }
}
