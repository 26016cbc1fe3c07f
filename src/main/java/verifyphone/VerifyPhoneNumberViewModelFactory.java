/*
 * Each get takes a repository from the provider and builds a new phone-verification view model
 * through newInstance. create is a static shortcut for the constructor, and newInstance lets a
 * repository be passed directly.
 */
package verifyphone;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from its providers; each get call creates a new instance.
 */
public final class VerifyPhoneNumberViewModelFactory implements Factory<VerifyPhoneNumberViewModel> {
    private final Provider<AuthRepository> repositoryProvider;

    public VerifyPhoneNumberViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VerifyPhoneNumberViewModel get() {
        // Calls the provider on every get, so repository sharing depends entirely on what the
        // provider returns.
        return newInstance(repositoryProvider.get());
    }

    public static VerifyPhoneNumberViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new VerifyPhoneNumberViewModelFactory(repositoryProvider);
    }

    public static VerifyPhoneNumberViewModel newInstance(AuthRepository repository) {
        return new VerifyPhoneNumberViewModel(repository);
    }
}
