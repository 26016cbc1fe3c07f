/*
 * Dagger factory for HomeViewModel. Each get call takes an AuthRepository from the provider and
 * builds a new view model through the static newInstance; create only wraps the constructor.
 */
package homescreen;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.ui.home.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the home screen's view model from its repository provider.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public HomeViewModelFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Builds a new view model on every call; whether the repository is shared depends on what the
    // provider returns.
    return newInstance(authRepositoryProvider.get());
  }

  public static HomeViewModelFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new HomeViewModelFactory(authRepositoryProvider);
  }

  public static HomeViewModel newInstance(AuthRepository authRepository) {
    return new HomeViewModel(authRepository);
  }
}
