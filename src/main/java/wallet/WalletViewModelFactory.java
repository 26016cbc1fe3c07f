/*
 * get fetches a wallet repository from its provider on each call and passes it to newInstance,
 * which calls the view model's constructor. Every get therefore yields a distinct view model.
 * create wraps the constructor.
 */
package wallet;

import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.ui.profile.wallet.WalletViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WalletViewModel from the wallet repository provider on each get call.
 */
public final class WalletViewModelFactory implements Factory<WalletViewModel> {
    private final Provider<WalletRepository> walletRepositoryProvider;

    public WalletViewModelFactory(Provider<WalletRepository> walletRepositoryProvider) {
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    @Override
    public WalletViewModel get() {
        // The repository comes from the provider at this moment, not from the factory's
        // construction.
        return newInstance(walletRepositoryProvider.get());
    }

    public static WalletViewModelFactory create(Provider<WalletRepository> walletRepositoryProvider) {
        return new WalletViewModelFactory(walletRepositoryProvider);
    }

    public static WalletViewModel newInstance(WalletRepository walletRepository) {
        return new WalletViewModel(walletRepository);
    }
}
