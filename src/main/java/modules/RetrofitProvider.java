/*
 * Supplies a Retrofit instance on the client from the OkHttpClient provider, building a new one on
 * each get.
 */
package modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the app's server (the string resource base_url, see {@link RequestLogger}): JSON
 * through a default Gson (field names are the JSON keys), replies as RxJava 2 Singles.
 */
public final class RetrofitProvider {
    private RetrofitProvider() {
    }

    public static Factory<Retrofit> provide(RetrofitModule module, Provider<OkHttpClient> httpClient) {
        return () -> {
            // The same client object supplies both the base URL and the transport, so the two
            // cannot come from different clients.
            OkHttpClient client = httpClient.get();
            // Retrofit rejects a base URL whose path does not end in a slash, so base_url must end
            // with one or this build throws.
            return new Retrofit.Builder()
                    .baseUrl(RequestLogger.baseUrl(client))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        };
    }
}
