/*
 * Each get pulls an auth repository from the provider and builds a fresh sign-up view model
 * through newInstance. create and the constructor do the same thing.
 */
package signup;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.sign_up.SignUpViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from its providers; each get call creates a new instance.
 */
public final class SignUpViewModelFactory implements Factory<SignUpViewModel> {
    private final Provider<AuthRepository> authRepositoryProvider;

    public SignUpViewModelFactory(Provider<AuthRepository> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }

    @Override
    public SignUpViewModel get() {
        // Because a repository is fetched per call, two view models receive the same instance only
        // if the provider returns one.
        return newInstance(authRepositoryProvider.get());
    }

    public static SignUpViewModelFactory create(Provider<AuthRepository> authRepositoryProvider) {
        return new SignUpViewModelFactory(authRepositoryProvider);
    }

    public static SignUpViewModel newInstance(AuthRepository authRepository) {
        return new SignUpViewModel(authRepository);
    }
}
