/*
 * Supplies the CreateBookingServices API. Each get has the Retrofit instance from its provider
 * create a proxy of the interface.
 */
package modules;

import com.evrivo.glamera.data.remote.CreateBookingServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CreateBookingServicesProvider {
    private CreateBookingServicesProvider() {
    }

    public static Factory<CreateBookingServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(CreateBookingServices.class);
    }
}
