package profile;

import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.data.repo.WalletRepository;

import od.a;

import pc.d_2;

/**
 * Builds ProfileViewModel from two providers. Whether instances share repositories depends on how
 * those providers are scoped.
 */
public final class ProfileViewModel_Factory implements d_2<ProfileViewModel> {
  private final a<AuthRepository> authRepositoryProvider;

  private final a<WalletRepository> walletRepositoryProvider;

  public ProfileViewModel_Factory(a<AuthRepository> authRepositoryProvider,
      a<WalletRepository> walletRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static ProfileViewModel_Factory create(a<AuthRepository> authRepositoryProvider,
      a<WalletRepository> walletRepositoryProvider) {
    return new ProfileViewModel_Factory(authRepositoryProvider, walletRepositoryProvider);
  }

  public static ProfileViewModel newInstance(AuthRepository authRepository,
      WalletRepository walletRepository) {
    // Static so callers holding repositories directly can skip the providers.
    return new ProfileViewModel(authRepository, walletRepository);
  }

  @Override
  public ProfileViewModel get() {
    // Repositories are taken from the providers on each get(), not when the factory is
    // constructed.
    return newInstance(authRepositoryProvider.get(), walletRepositoryProvider.get());
  }
}
