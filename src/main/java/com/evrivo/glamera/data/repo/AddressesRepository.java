/*
 * Wraps three address calls to the server (add, delete and list) and turns each reply into a
 * DataSource posted on a fresh SingleLiveEvent. Every method returns its LiveData at once; the
 * value arrives later, after the call runs on the io scheduler and its result is handled on the
 * main thread. A reply with state 100 becomes SUCCESS, any other state becomes API_FAIL with null
 * data and the server's message, an UnknownHostException becomes NO_INTERNET, and any other error
 * becomes ERROR with the throwable's message, which may be null. Each subscription is added to the
 * inherited disposable, so clearing it drops replies not yet delivered.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.AddressesServices;
import com.evrivo.glamera.data.remote.request.AddNewAddressRequest;
import com.evrivo.glamera.data.remote.request.DeleteAddressRequest;
import com.evrivo.glamera.data.remote.request.GetUserAddressesRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.UserAddressesResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AddressesRepository extends BaseRepository {

    private AddressesServices addressesServices;
    private AppPreferences appPreferences;

    public AddressesRepository(AddressesServices addressesServices, AppPreferences appPreferences) {
        this.addressesServices = addressesServices;
        this.appPreferences = appPreferences;
    }


    /**
     * On success the whole reply is passed on as data, so the caller receives the BaseResponse
     * itself rather than a parsed address.
     */
    public LiveData<DataSource<BaseResponse>> addNewAddress(AddNewAddressRequest addNewAddressRequest) {

        MutableLiveData<DataSource<BaseResponse>> newAddressLiveData = new SingleLiveEvent<>();

        disposable.add(addressesServices.addNewAddress(addNewAddressRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100) {
                        newAddressLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                    } else {
                        newAddressLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                    }
                }, throwable -> {
                    // Only a failed host lookup counts as no connection; a timeout or a refused
                    // connection falls through to ERROR.
                    if (throwable instanceof UnknownHostException) {
                        newAddressLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                    } else {
                        newAddressLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                    }
                }));


        return newAddressLiveData;

    }


    /**
     * Only addressId goes to the server; index is never sent and only comes back as the SUCCESS
     * data, so the caller learns which position was deleted, while failure results carry null
     * instead of the index.
     */
    public LiveData<DataSource<Integer>> deleteAddress(int addressId, int index) {

        MutableLiveData<DataSource<Integer>> addressLiveData = new SingleLiveEvent<>();
        disposable.add(addressesServices.deleteAddress(new DeleteAddressRequest(addressId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> {
                            if (response.getState() == 100) {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, index, response.getMessage()));
                            } else {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                            }
                        }, throwable -> {
                            if (throwable instanceof UnknownHostException) {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        }));

        return addressLiveData;

    }


    /**
     * Builds the request from fixed app and device values and the client id read from
     * AppPreferences at call time, so a later login does not change a request already sent.
     */
    public LiveData<DataSource<UserAddressesResponse>> getAddresses() {

        MutableLiveData<DataSource<UserAddressesResponse>> addressLiveData = new SingleLiveEvent<>();

        GetUserAddressesRequest getUserAddressesRequest = new GetUserAddressesRequest();
        getUserAddressesRequest.setAppId(1);
        // Without a logged-in user getLoggedInUser() is an empty user, so client id 0 is sent.
        getUserAddressesRequest.setClientId(appPreferences.getLoggedInUser().getClientId());
        getUserAddressesRequest.setDevice_type(1);
        getUserAddressesRequest.setVisibleToGlamera(true);


        disposable.add(addressesServices.getUserAddresses(getUserAddressesRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(response -> {
                            // A state of 100 alone is not enough: a reply with a null
                            // ClientAddresses list is reported as API_FAIL, so SUCCESS data always
                            // holds a non-null list.
                            if (response.getState() == 100 && response.getClientAddresses() != null) {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()));
                            } else {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                            }
                        }, throwable -> {
                            if (throwable instanceof UnknownHostException) {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
                            } else {
                                addressLiveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
                            }
                        }));

        return addressLiveData;

    }

}
