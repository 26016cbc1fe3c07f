/*
 * Builds AddNewAddressViewModel instances for dependency injection. get asks both providers for
 * their current values on every call and passes them to newInstance, so each call yields a new
 * view model. create and newInstance are static entry points: the first avoids calling the
 * constructor, and the second avoids holding any providers.
 */
package addnewaddress;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.AddressesRepository;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AddNewAddressViewModel from the addresses repository and preferences providers on each
 * get call.
 */
public final class AddNewAddressViewModelFactory implements Factory<AddNewAddressViewModel> {
    private final Provider<AddressesRepository> addressesRepositoryProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    public AddNewAddressViewModelFactory(Provider<AddressesRepository> addressesRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.addressesRepositoryProvider = addressesRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public AddNewAddressViewModel get() {
        // The repository is resolved before the preferences, matching the constructor's argument
        // order. Whether the same instances come back on each call depends on the providers'
        // scope.
        return newInstance(addressesRepositoryProvider.get(), appPreferencesProvider.get());
    }

    public static AddNewAddressViewModelFactory create(Provider<AddressesRepository> addressesRepositoryProvider, Provider<AppPreferences> appPreferencesProvider) {
        return new AddNewAddressViewModelFactory(addressesRepositoryProvider, appPreferencesProvider);
    }

    public static AddNewAddressViewModel newInstance(AddressesRepository addressesRepository, AppPreferences appPreferences) {
        return new AddNewAddressViewModel(addressesRepository, appPreferences);
    }
}
