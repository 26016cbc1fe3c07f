package modules;

import com.evrivo.glamera.data.remote.WalletServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the WalletServices API. Each get has the Retrofit instance from its provider create a
 * proxy of the interface.
 */
public final class WalletServicesProvider {
    private WalletServicesProvider() {
    }

    public static Factory<WalletServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(WalletServices.class);
    }
}
