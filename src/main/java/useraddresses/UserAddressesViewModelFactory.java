/*
 * get asks the provider for an addresses repository and hands it to newInstance, which constructs
 * the view model. Each call yields a distinct view model. The static create is the same as calling
 * the constructor.
 */
package useraddresses;

import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UserAddressesViewModel from the addresses repository provider on each get call.
 */
public final class UserAddressesViewModelFactory implements Factory<UserAddressesViewModel> {
    private final Provider<AddressesRepository> addressesRepositoryProvider;

    public UserAddressesViewModelFactory(Provider<AddressesRepository> addressesRepositoryProvider) {
        this.addressesRepositoryProvider = addressesRepositoryProvider;
    }

    @Override
    public UserAddressesViewModel get() {
        // The provider is consulted on every call rather than once, so the repository's lifetime
        // follows the provider's scope.
        return newInstance(addressesRepositoryProvider.get());
    }

    public static UserAddressesViewModelFactory create(Provider<AddressesRepository> addressesRepositoryProvider) {
        return new UserAddressesViewModelFactory(addressesRepositoryProvider);
    }

    /**
     * Builds the view model directly from a repository, without a provider.
     */
    public static UserAddressesViewModel newInstance(AddressesRepository addressesRepository) {
        return new UserAddressesViewModel(addressesRepository);
    }
}
