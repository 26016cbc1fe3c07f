/*
 * Dependency-injection factory that builds ProfileViewModel from two repository providers. get()
 * asks each provider for an instance on every call and hands both to newInstance, so every call
 * yields a new view model. create and newInstance expose the same construction as static entry
 * points.
 */
package profile;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.WalletRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public ProfileViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static ProfileViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new ProfileViewModel_Factory(authRepositoryProvider, walletRepositoryProvider);
  }

  public static ProfileViewModel newInstance(AuthRepository authRepository,
      WalletRepository walletRepository) {
    return new ProfileViewModel(authRepository, walletRepository);
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in constructor-argument order: auth first, then wallet.
    return newInstance(authRepositoryProvider.get(), walletRepositoryProvider.get());
  }
}
