/*
 * Supplies EditProfileViewModel instances to dependency injection. get asks both providers for an
 * instance on every call and hands them to newInstance, so each call builds a new view model.
 * create only wraps the two providers. newInstance builds one directly from ready dependencies, in
 * the constructor's parameter order.
 */
package editprofile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.profile.edit_profile.EditProfileViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an EditProfileViewModel from the auth repository and preferences providers on each get call.
 */
public final class EditProfileViewModelFactory implements Factory<EditProfileViewModel> {
    /**
     * The providers are kept rather than resolved at construction, so each get sees whatever the
     * provider returns at that moment.
     */
    private final Provider<AuthRepository> authRepositoryProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    public EditProfileViewModelFactory(Provider<AuthRepository> authRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public EditProfileViewModel get() {
        return newInstance(authRepositoryProvider.get(), appPreferencesProvider.get());
    }

    public static EditProfileViewModelFactory create(Provider<AuthRepository> authRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new EditProfileViewModelFactory(authRepositoryProvider, appPreferencesProvider);
    }

    public static EditProfileViewModel newInstance(AuthRepository authRepository, AppPreferences appPreferences) {
        return new EditProfileViewModel(authRepository, appPreferences);
    }
}
