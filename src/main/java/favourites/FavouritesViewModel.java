/*
 * Turns repository LiveData into four results the fragment observes: two list loads and two
 * removals. The two loads start together and report separately. Each removal raises the shared
 * loading flag, which onRemoved lowers when the result arrives, before publishing it. The
 * repository is disposed when the view model is cleared.
 */
package favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;

import base.BaseViewModel;

/**
 * The client's favourite providers and services, and their removal. A removed provider comes back
 * as its id, a removed service as its position in the list.
 */
public class FavouritesViewModel extends BaseViewModel {

    private final FavouriteRepository repository;
    private final MediatorLiveData<DataSource<ProvidersResponse>> providersResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<FavouriteServicesResponse>> servicesResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> providerRemoved = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> serviceRemoved = new MediatorLiveData<>();

    public FavouritesViewModel(FavouriteRepository repository) {
        this.repository = repository;
    }

    void fetchFavourites() {
        setState(DataStatus.LOADING);
        // The sources stay attached, so every later value from these repository LiveData reaches
        // the fragment.
        providersResult.addSource(repository.getFavouriteProviders(), providersResult::setValue);
        servicesResult.addSource(repository.getFavouriteServices(), servicesResult::setValue);
    }

    void removeProvider(int providerId) {
        getIsLoading().setValue(true);
        // The lambda names which result receives the value, so one onRemoved serves both kinds of
        // removal.
        providerRemoved.addSource(repository.deleteProvider(providerId), result -> onRemoved(providerRemoved, result));
    }

    void removeService(int serviceId, int position) {
        getIsLoading().setValue(true);
        // Passes the position along with the id; the result's data is what the fragment removes by
        // index.
        serviceRemoved.addSource(repository.deleteService(serviceId, position), result -> onRemoved(serviceRemoved, result));
    }

    private void onRemoved(MediatorLiveData<DataSource<Integer>> removed, DataSource<Integer> result) {
        // The flag is lowered before setValue, so observers of the result already see loading off.
        getIsLoading().setValue(false);
        removed.setValue(result);
    }

    LiveData<DataSource<ProvidersResponse>> getProvidersResult() {
        return providersResult;
    }

    LiveData<DataSource<FavouriteServicesResponse>> getServicesResult() {
        return servicesResult;
    }

    LiveData<DataSource<Integer>> getProviderRemoved() {
        return providerRemoved;
    }

    LiveData<DataSource<Integer>> getServiceRemoved() {
        return serviceRemoved;
    }

    @Override
    protected void onCleared() {
        // Disposed before super.onCleared, so the repository's work ends together with the view
        // model.
        repository.dispose();
        super.onCleared();
    }
}
