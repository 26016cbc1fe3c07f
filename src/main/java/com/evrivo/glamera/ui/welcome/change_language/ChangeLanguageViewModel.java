/*
 * Backs the language screen: button taps become one-off events that the activity acts on, and
 * loadCountryInfo turns a repository request into a country info result. The status of the
 * repository's DataSource picks the outcome. Success publishes the data; API failure, general
 * error and no connection go to the base class's error events, and no connection also fires
 * locationEvent. The guest and sign-in actions first check that a city id was stored.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.CountryInfo;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import errors.ApiError;

import base.BaseViewModel;

public class ChangeLanguageViewModel extends BaseViewModel {


    private AppPreferences preferences;

    private GeneralRepository repository;

    /**
     * A mediator, so each load can swap in a new repository source while observers stay attached
     * to the same object.
     */
    private MediatorLiveData<CountryInfo> countryInfoEvent;
    private LiveData<DataSource<CountryInfo>> countryInfoSource;

    private SingleLiveEvent<Void> englishEvent;
    private SingleLiveEvent<Void> arabicEvent;
    private SingleLiveEvent<Void> continueEvent;
    private SingleLiveEvent<Void> guestEvent;
    private SingleLiveEvent<Void> signInEvent;
    private SingleLiveEvent<Void> locationEvent;
    private SingleLiveEvent<Integer> errorEvent;

    public ChangeLanguageViewModel(AppPreferences preferences, GeneralRepository repository) {
        this.preferences = preferences;
        this.repository = repository;
        countryInfoEvent = new MediatorLiveData<>();

        englishEvent = new SingleLiveEvent<>();
        arabicEvent = new SingleLiveEvent<>();
        continueEvent = new SingleLiveEvent<>();
        guestEvent = new SingleLiveEvent<>();
        signInEvent = new SingleLiveEvent<>();
        locationEvent = new SingleLiveEvent<>();
        errorEvent = new SingleLiveEvent<>();
    }


    /**
     * Each call replaces the previous source in the mediator. Emissions from earlier calls no
     * longer reach handleCountryInfoSource.
     */
    void loadCountryInfo(String countryName, String countryCode) {
        // Set here and cleared on the first emission of the new source, whatever its status.
        getIsLoading().setValue(true);
        if (countryInfoSource != null) countryInfoEvent.removeSource(countryInfoSource);
        LiveData<DataSource<CountryInfo>> responseSource = repository.getCountryInfo(countryName, countryCode);
        countryInfoSource = responseSource;
        countryInfoEvent.addSource(responseSource, this::handleCountryInfoSource);
    }

    private void handleCountryInfoSource(DataSource dataSource) {
        getIsLoading().setValue(false);
        // A null status is dropped after the loading flag is cleared.
        if (dataSource.status == null) return;
        switch (dataSource.status) {
            case SUCCESS:
                countryInfoEvent.setValue((CountryInfo) dataSource.data); break;
            case API_FAIL:
                getApiError().setValue(new ApiError(1, dataSource.message)); break;
            case ERROR:
                getError().call(); break;
            case NO_INTERNET:
                // Fired before the no-internet event; the activity uses it to retry detection when
                // connectivity changes.
                locationEvent.call();
                getNoInternetEvent().call(); break;
        }
    }

    public void clickContinue() {
        continueEvent.call();
    }

    public void selectEnglish() {
        englishEvent.call();
    }

    public void selectArabic() {
        arabicEvent.call();
    }

    // A city must be chosen before leaving the screen
    public void submitAsGuest() {
        // City id 0 is the spinner placeholder, so it raises error code 2, which the activity
        // shows as the empty city message.
        if (preferences.getCountryInfo().getCityID() == 0) {
            errorEvent.setValue(2);
        } else {
            guestEvent.call();
        }
    }
    public void submitWithSignIn(){
        // Same check as submitAsGuest.
        if (preferences.getCountryInfo().getCityID() == 0) {
            errorEvent.setValue(2);
        } else {
            signInEvent.call();
        }
    }

    @Override
    protected void onCleared() {
        // The repository is disposed before the base class clears its own state.
        repository.dispose();
        super.onCleared();
    }


    /* ----- Getters ----- */

    LiveData<CountryInfo> getCountryInfoEvent() {
        return countryInfoEvent;
    }

    LiveData<Void> getContinueEvent() {
        return continueEvent;
    }

    LiveData<Void> getGuestEvent() {
        return guestEvent;
    }

    LiveData<Void> getSignInEvent() {
        return signInEvent;
    }

    LiveData<Void> getLocationEvent() {
        return locationEvent;
    }

    LiveData<Void> getArabicEvent() { return arabicEvent; }

    LiveData<Void> getEnglishEvent() { return englishEvent; }

    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

}
