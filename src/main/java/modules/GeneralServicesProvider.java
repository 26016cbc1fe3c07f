package modules;

import com.evrivo.glamera.data.remote.GeneralServices;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class GeneralServicesProvider {
    private GeneralServicesProvider() {
    }

    public static Factory<GeneralServices> provide(ServicesModule module, Provider<Retrofit> retrofit) {
        return () -> retrofit.get().create(GeneralServices.class);
    }
}
