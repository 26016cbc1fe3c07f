package favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.enums.FavouriteType;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.FavouriteServicesResponse;
import com.evrivo.glamera.data.remote.response.ProvidersResponse;
import com.evrivo.glamera.data.repo.FavouriteRepository;

import base.BaseViewModel;

/**
 * The client's favourite providers or services, and their removal. A removed provider comes back
 * as its id, a removed service as its position in the list.
 */
public class FavouritesViewModel extends BaseViewModel {

    private final FavouriteRepository repository;
    private final MediatorLiveData<DataSource<ProvidersResponse>> providersResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<FavouriteServicesResponse>> servicesResult = new MediatorLiveData<>();
    private final MediatorLiveData<DataSource<Integer>> removeResult = new MediatorLiveData<>();

    public FavouritesViewModel(FavouriteRepository repository) {
        this.repository = repository;
    }

    /** type is a {@link FavouriteType}: PROVIDER or SERVICE. */
    void fetchFavourites(int type) {
        setState(1);
        if (type == FavouriteType.PROVIDER)
            providersResult.addSource(repository.getFavouriteProviders(), providersResult::setValue);
        else
            servicesResult.addSource(repository.getFavouriteServices(), servicesResult::setValue);
    }

    void removeProvider(int providerId) {
        getIsLoading().setValue(true);
        removeResult.addSource(repository.deleteProvider(providerId), this::onRemoved);
    }

    void removeService(int serviceId, int position) {
        getIsLoading().setValue(true);
        removeResult.addSource(repository.deleteService(serviceId, position), this::onRemoved);
    }

    private void onRemoved(DataSource<Integer> result) {
        getIsLoading().setValue(false);
        removeResult.setValue(result);
    }

    LiveData<DataSource<ProvidersResponse>> getProvidersResult() {
        return providersResult;
    }

    LiveData<DataSource<FavouriteServicesResponse>> getServicesResult() {
        return servicesResult;
    }

    LiveData<DataSource<Integer>> getRemoveResult() {
        return removeResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
