/*
 * get fetches a repository from the provider on each call and passes it to newInstance, which
 * calls the view model's constructor. create only wraps the factory's own constructor.
 */
package signin;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.auth.sign_in.SignInViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from its providers; each get call creates a new instance.
 */
public final class SignInViewModelFactory implements Factory<SignInViewModel> {
    private final Provider<AuthRepository> repositoryProvider;

    public SignInViewModelFactory(Provider<AuthRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignInViewModel get() {
        // The repository is fetched once per view model, so whether view models share one depends
        // on the provider's scope.
        return newInstance(repositoryProvider.get());
    }

    public static SignInViewModelFactory create(Provider<AuthRepository> repositoryProvider) {
        return new SignInViewModelFactory(repositoryProvider);
    }

    public static SignInViewModel newInstance(AuthRepository repository) {
        return new SignInViewModel(repository);
    }
}
