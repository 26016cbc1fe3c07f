/*
 * Supplies the BookingDetailsServices API. Each get has the Retrofit instance from its provider
 * create a proxy of the interface.
 */
package modules;

import com.evrivo.glamera.data.remote.BookingDetailsServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class BookingDetailsServicesProvider {
    private BookingDetailsServicesProvider() {
    }

    public static Factory<BookingDetailsServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(BookingDetailsServices.class);
    }
}
