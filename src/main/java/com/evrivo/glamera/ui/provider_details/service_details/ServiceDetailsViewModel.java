/*
 * Backs the service details screen with three result streams and one event. Service details,
 * favourite save and favourite delete each flow from a repository LiveData into a MediatorLiveData
 * the activity observes, and book-now is a one-shot event. Favourite calls raise the shared
 * loading flag before the request and lower it when the repository emits. Details requests carry
 * the logged-in user's client id along with the service id.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.GetServiceDetailsRequest;
import com.evrivo.glamera.data.remote.response.ServiceDetailsResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ServiceDetailsViewModel extends BaseViewModel {

    private ProviderRepository providerRepository;
    private MediatorLiveData<DataSource<ServiceDetailsResponse>> serviceDetailsData;

    private FavouriteRepository favouriteRepository;
    /**
     * Each save or delete call adds a new repository source to the same mediator, so earlier
     * sources keep feeding it for as long as they emit.
     */
    private MediatorLiveData<DataSource<Integer>> saveFavouriteData;
    private MediatorLiveData<DataSource<Integer>> deleteFavouriteData;

    private AppPreferences appPreferences;
    private SingleLiveEvent<Void> bookNowEvent;

    public ServiceDetailsViewModel(AppPreferences appPreferences, ProviderRepository providerRepository, FavouriteRepository favouriteRepository) {
        this.appPreferences = appPreferences;
        this.providerRepository = providerRepository;
        serviceDetailsData = new MediatorLiveData<>();

        this.favouriteRepository = favouriteRepository;
        saveFavouriteData = new MediatorLiveData<>();
        deleteFavouriteData = new MediatorLiveData<>();

        this.bookNowEvent = new SingleLiveEvent<>();
    }

    private void publishSaveFavouriteResult(DataSource<Integer> data) {
        // Loading is cleared on every emission before the result is posted. setValue must run on
        // the main thread, which is where LiveData delivers source callbacks.
        getIsLoading().setValue(false);
        this.saveFavouriteData.postValue(data);
    }

    private void publishServiceDetails(DataSource<ServiceDetailsResponse> data) {
        this.serviceDetailsData.postValue(data);
    }

    private void publishDeleteFavouriteResult(DataSource<Integer> data) {
        getIsLoading().setValue(false);
        this.deleteFavouriteData.postValue(data);
    }

    void saveFavourite(int serviceId) {
        // The flag is raised with setValue, so this must be called from the main thread.
        getIsLoading().setValue(true);
        LiveData<DataSource<Integer>> data = favouriteRepository.saveService(serviceId, serviceId);
        saveFavouriteData.addSource(data, this::publishSaveFavouriteResult);
    }

    void loadServiceDetails(int serviceId) {
        // Unlike the favourite calls, this does not touch the loading flag; the activity sets the
        // LOADING state itself before calling.
        GetServiceDetailsRequest request = new GetServiceDetailsRequest(appPreferences.getLoggedInUser().getClientId(), serviceId);
        LiveData<DataSource<ServiceDetailsResponse>> data = providerRepository.getServiceDetails(request);
        serviceDetailsData.addSource(data, this::publishServiceDetails);
    }

    LiveData<DataSource<Integer>> getDeleteFavouriteResult() {
        return deleteFavouriteData;
    }

    LiveData<DataSource<ServiceDetailsResponse>> getServiceDetailsResult() {
        return serviceDetailsData;
    }

    LiveData<DataSource<Integer>> getSaveFavouriteResult() {
        return saveFavouriteData;
    }

    public void triggerBookNow() {
        // Each call emits one event, which the activity answers with returnToCaller or the sign-in
        // dialog.
        bookNowEvent.call();
    }

    void deleteFavourite(int serviceId) {
        getIsLoading().setValue(true);
        LiveData<DataSource<Integer>> data = favouriteRepository.deleteService(serviceId, serviceId);
        deleteFavouriteData.addSource(data, this::publishDeleteFavouriteResult);
    }

    LiveData<Void> getBookNowEvent() {
        return bookNowEvent;
    }

    @Override
    protected void onCleared() {
        // Both repositories are released before the base class is cleared.
        providerRepository.dispose();
        favouriteRepository.dispose();
        super.onCleared();
    }
}
