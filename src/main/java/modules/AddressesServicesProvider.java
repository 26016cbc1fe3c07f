/*
 * Supplies the AddressesServices API. Each get asks the Retrofit provider for its instance and has
 * it create a proxy of the interface.
 */
package modules;

import com.evrivo.glamera.data.remote.AddressesServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AddressesServicesProvider {
    private AddressesServicesProvider() {
    }

    public static Factory<AddressesServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(AddressesServices.class);
    }
}
