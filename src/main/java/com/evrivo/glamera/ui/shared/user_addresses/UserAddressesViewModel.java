/*
 * Holds the address list, the delete results and two one-shot UI events for UserAddressesActivity.
 * loadAddresses and deleteAddress each attach a repository LiveData to a mediator whose callback
 * posts the value on to the observer. requestAddAddress and requestDone fire SingleLiveEvents that
 * the activity turns into opening the add page or returning the selection.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class UserAddressesViewModel extends BaseViewModel {

    private MediatorLiveData<DataSource<Integer>> deleteResult;
    private MediatorLiveData<DataSource<UserAddressesResponse>> addressesResult;
    private SingleLiveEvent<Void> addAddressEvent;
    private SingleLiveEvent<Void> doneEvent;

    private AddressesRepository repository;

    public UserAddressesViewModel(AddressesRepository repository) {
        this.repository = repository;
        addressesResult = new MediatorLiveData<>();
        deleteResult = new MediatorLiveData<>();
        addAddressEvent = new SingleLiveEvent<>();
        doneEvent = new SingleLiveEvent<>();
    }

    /**
     * Sets no loading flag; the activity puts the screen into LOADING itself before calling.
     */
    void loadAddresses() {
        LiveData<DataSource<UserAddressesResponse>> rsp = repository.getAddresses();
        addressesResult.addSource(rsp, this::onAddressesResult);
    }


    public void requestAddAddress() {
        addAddressEvent.call();
    }

    public void requestDone() {
        doneEvent.call();
    }

    void deleteAddress(int id, int position) {
        getIsLoading().setValue(true);
        // The activity removes the row at the Integer carried by the result, so the position
        // travels to the repository along with the id.
        LiveData<DataSource<Integer>> rsp = repository.deleteAddress(id, position);
        deleteResult.addSource(rsp, this::onDeleteResult);
    }

    private void onAddressesResult(DataSource<UserAddressesResponse> response) {
        addressesResult.postValue(response);
    }

    private void onDeleteResult(DataSource<Integer> response) {
        // Loading is cleared for every emission, failed or not; postValue hands the value to the
        // main thread instead of setting it at once.
        getIsLoading().setValue(false);
        deleteResult.postValue(response);
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    LiveData<Void> getDoneEvent() {
        return doneEvent;
    }


    LiveData<Void> getAddAddressEvent() {
        return addAddressEvent;
    }

    LiveData<DataSource<Integer>> getDeleteResult() {
        return deleteResult;
    }


    LiveData<DataSource<UserAddressesResponse>> getAddresses() {
        return addressesResult;
    }
}
