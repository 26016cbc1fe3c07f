/*
 * requestWorkingTimes adds the repository's LiveData as a source of the mediator and forwards each
 * value unchanged, and the screen observes getDataSource. onCleared disposes the repository's work
 * before the base cleanup runs.
 */
package workingtimes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.ProviderWorkingTimesResponse;
import com.evrivo.glamera.data.repo.ProviderRepository;

import base.BaseViewModel;

/**
 * Loads a provider's working days and branches.
 */
public class ProviderWorkingTimesViewModel extends BaseViewModel {

    private final ProviderRepository providerRepository;
    private final MediatorLiveData<DataSource<ProviderWorkingTimesResponse>> dataSource = new MediatorLiveData<>();

    public ProviderWorkingTimesViewModel(ProviderRepository providerRepository) {
        this.providerRepository = providerRepository;
    }

    public LiveData<DataSource<ProviderWorkingTimesResponse>> getDataSource() {
        // Exposed as read-only LiveData, so only this view model can post values.
        return dataSource;
    }

    public void requestWorkingTimes(int providerId) {
        // The mediator passes values on only while it has an active observer.
        dataSource.addSource(providerRepository.getProviderWorkingTimes(providerId), dataSource::setValue);
    }

    @Override
    protected void onCleared() {
        // Disposing first stops repository work for a view model that is being discarded.
        providerRepository.dispose();
        super.onCleared();
    }
}
