/*
 * Holds the rating request for one booking and sends it through BookingRepository once submit()
 * passes validation. The request is created with the logged-in user's client id. The activity
 * fills in the booking id, the ranked account-setup id and the rank value, and two-way binding
 * fills in the comment. submit() either emits RATE_ERROR or turns on loading and merges the
 * repository's LiveData into rateResult, which the activity observes.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.RateBookingRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class RateBookingViewModel extends BaseViewModel {

    private BookingRepository repository;
    /**
     * Package-private so that the activity in the same package can write ids and the rating
     * straight into it.
     */
    RateBookingRequest request;
    private SingleLiveEvent<Integer> validationError;
    private MediatorLiveData<DataSource<BaseResponse>> rateResult;

    // Error types
    static final int RATE_ERROR = 17;

    public RateBookingViewModel(AppPreferences preferences, BookingRepository repository) {
        this.repository = repository;
        // The client id is read once here, when the object is built, and is not refreshed later.
        request = new RateBookingRequest(preferences.getLoggedInUser().getClientId());
        rateResult = new MediatorLiveData<>();
        validationError = new SingleLiveEvent<>();
    }

    private void sendRating() {

        // show loader
        getIsLoading().setValue(true);

        // Each submit adds its own source to rateResult, and results from every source added are
        // forwarded.
        LiveData<DataSource<BaseResponse>> rateLiveData = repository.rateBooking(request);

        // add to source
        rateResult.addSource(rateLiveData, result-> onRatingResult(result));
    }

    /**
     * postValue hands the result to the main thread later, not inside this callback.
     */
    private void onRatingResult(DataSource result) {

        // hide loader
        getIsLoading().setValue(false);

        // post result
        rateResult.postValue(result);
    }

    /*__________Live Data_________*/
    LiveData<Integer> getValidationError() {
        return validationError;
    }

    LiveData<DataSource<BaseResponse>> getRateResult() {
        return rateResult;
    }

    /*__________Public_________*/
    public void submit() {

        // no rate selected
        if (request.getRankVaue() == 0) {
            validationError.setValue(RATE_ERROR);
            return;
        }

        sendRating();
    }



    @Override
    protected void onCleared() {
        // Releases the repository's work before the base class cleanup.
        repository.dispose();
        super.onCleared();
    }

    /*__________Two way data binding_________*/
    public void setComment(CharSequence text) {
        request.setComment(text.toString());
    }
}
