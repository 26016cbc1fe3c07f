/*
 * Collects the form's fields into one request object tied to the logged-in client, then sends it
 * through the addresses repository. The activity feeds in the map-picked location with
 * setLocation, and the layout feeds in the typed fields. onSaveClick checks the location, shows
 * loading and forwards the repository's result to saveResult for the activity to observe.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Holds the new address as the user fills the form (the layout sends each field's text here) and
 * saves it. A save without a location picked on the map is refused with validation error 1.
 */
public class AddNewAddressViewModel extends BaseViewModel {

    private final AddressesRepository repository;
    /**
     * Created once in the constructor with the client id and changed in place by every setter, so
     * the last text typed in each field is what gets sent.
     */
    private final AddNewAddressRequest request;
    private final MediatorLiveData<DataSource<BaseResponse>> saveResult = new MediatorLiveData<>();
    private final SingleLiveEvent<Void> pickLocationEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> validationError = new SingleLiveEvent<>();

    public AddNewAddressViewModel(AddressesRepository repository, AppPreferences preferences) {
        this.repository = repository;
        request = new AddNewAddressRequest(preferences.getLoggedInUser().getClientId());
    }

    /**
     * Package-visible because only the activity calls it, after the map picker returns; it is the
     * only way the location gets into the request.
     */
    void setLocation(String location, double latitude, double longitude) {
        request.setLocation(location);
        request.setLatitude(latitude);
        request.setLongitude(longitude);
    }

    public void setMobile(CharSequence mobile) {
        request.setMobile(mobile.toString());
    }

    public void setBuildingNo(CharSequence buildingNo) {
        request.setBuildingNo(buildingNo.toString());
    }

    public void setFloorNo(CharSequence floorNo) {
        request.setFloorNo(floorNo.toString());
    }

    public void setApartmentNo(CharSequence apartmentNo) {
        request.setApartmentNo(apartmentNo.toString());
    }

    /** The request has no notes field; the notes go as the address's street line. */
    public void setNotes(CharSequence notes) {
        request.setStreet(notes.toString());
    }

    public void onLocationClick() {
        pickLocationEvent.call();
    }

    public void onSaveClick() {
        if (request.getLocation() == null || request.getLocation().isEmpty()) {
            validationError.setValue(1);
            return;
        }
        getHideKeyboardEvent().call();
        getIsLoading().setValue(true);
        // Each emission of the repository's LiveData turns loading off and is passed on unchanged,
        // so the activity receives success and failure alike through saveResult.
        saveResult.addSource(repository.addNewAddress(request), result -> {
            getIsLoading().setValue(false);
            saveResult.setValue(result);
        });
    }

    LiveData<DataSource<BaseResponse>> getSaveResult() {
        return saveResult;
    }

    LiveData<Void> getPickLocationEvent() {
        return pickLocationEvent;
    }

    LiveData<Integer> getValidationError() {
        return validationError;
    }

    @Override
    protected void onCleared() {
        // Calls the repository's dispose when the view model is cleared, before the base class
        // runs its own cleanup.
        repository.dispose();
        super.onCleared();
    }
}
