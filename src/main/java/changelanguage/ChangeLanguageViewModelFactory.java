/*
 * Supplies the change-language view model, which takes the app preferences and the general
 * repository: the constructor and create keep one provider for each, and get draws from both and
 * builds through newInstance.
 */
package changelanguage;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from its providers; each get call creates a new instance.
 */
public final class ChangeLanguageViewModelFactory implements Factory<ChangeLanguageViewModel> {
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<GeneralRepository> repositoryProvider;

    public ChangeLanguageViewModelFactory(Provider<AppPreferences> preferencesProvider, Provider<GeneralRepository> repositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ChangeLanguageViewModel get() {
        // Preferences are drawn before the repository, matching the argument order of newInstance
        // and of the view model's constructor.
        return newInstance(preferencesProvider.get(), repositoryProvider.get());
    }

    public static ChangeLanguageViewModelFactory create(Provider<AppPreferences> preferencesProvider, Provider<GeneralRepository> repositoryProvider) {
        return new ChangeLanguageViewModelFactory(preferencesProvider, repositoryProvider);
    }

    /**
     * Builds directly from values already in hand, bypassing the providers.
     */
    public static ChangeLanguageViewModel newInstance(AppPreferences preferences, GeneralRepository repository) {
        return new ChangeLanguageViewModel(preferences, repository);
    }
}
