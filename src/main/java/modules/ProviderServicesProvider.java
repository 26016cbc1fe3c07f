/*
 * Supplies the ProviderServices API. Each get has the Retrofit instance from its provider create a
 * proxy of the interface.
 */
package modules;

import com.evrivo.glamera.data.remote.ProviderServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProviderServicesProvider {
    private ProviderServicesProvider() {
    }

    public static Factory<ProviderServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(ProviderServices.class);
    }
}
