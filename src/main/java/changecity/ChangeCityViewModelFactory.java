/*
 * Stores a general-repository provider and, on each get call, requests a repository and passes it
 * to newInstance, so every call returns a distinct change-city view model.
 */
package changecity;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ChangeCityViewModel from the general repository provider on each get call.
 */
public final class ChangeCityViewModelFactory implements Factory<ChangeCityViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public ChangeCityViewModelFactory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public ChangeCityViewModel get() {
        return newInstance(generalRepositoryProvider.get());
    }

    public static ChangeCityViewModelFactory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new ChangeCityViewModelFactory(generalRepositoryProvider);
    }

    /**
     * The static builder skips the provider, so callers that already hold a repository can use it
     * directly; the view model receives exactly that instance.
     */
    public static ChangeCityViewModel newInstance(GeneralRepository generalRepository) {
        return new ChangeCityViewModel(generalRepository);
    }
}
