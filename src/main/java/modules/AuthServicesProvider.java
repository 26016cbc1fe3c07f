/*
 * Supplies the AuthServices API. Each get has the Retrofit instance from its provider create a
 * proxy of the interface.
 */
package modules;

import com.evrivo.glamera.data.remote.AuthServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AuthServicesProvider {
    private AuthServicesProvider() {
    }

    public static Factory<AuthServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(AuthServices.class);
    }
}
