package modules;

import com.evrivo.glamera.data.remote.FavouriteServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FavouriteServicesProvider {
    private FavouriteServicesProvider() {
    }

    public static Factory<FavouriteServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(FavouriteServices.class);
    }
}
