/*
 * Dagger factory for AboutViewModel. get asks the GeneralRepository provider for a repository and
 * passes it to newInstance, which calls the constructor; create only wraps the constructor.
 */
package htmlviewer;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.shared.html_viewer.AboutViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the HTML viewer's AboutViewModel from the general repository provider on each get call.
 */
public final class AboutViewModelFactory implements Factory<AboutViewModel> {
    /**
     * Kept as a provider and read at each get, so no repository is fetched until a view model is
     * built.
     */
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public AboutViewModelFactory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public AboutViewModel get() {
        return newInstance(generalRepositoryProvider.get());
    }

    public static AboutViewModelFactory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new AboutViewModelFactory(generalRepositoryProvider);
    }

    public static AboutViewModel newInstance(GeneralRepository generalRepository) {
        return new AboutViewModel(generalRepository);
    }
}
