/*
 * Builds the app's OkHttpClient from three interceptors, added as application interceptors in the
 * order given.
 */
package modules;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientProvider {
    private HttpClientProvider() {
    }

    /**
     * The token and header interceptors run before the logger, so the log shows the request as sent.
     */
    public static Factory<OkHttpClient> provide(HttpModule module, Provider<Interceptor> tokenInterceptor,
                                                Provider<Interceptor> headerInterceptor, Provider<Interceptor> requestLogger) {
        // The logger must stay on this client, because RetrofitProvider reads the base URL from it
        // and throws if it is missing.
        return () -> new OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor.get())
                .addInterceptor(headerInterceptor.get())
                .addInterceptor(requestLogger.get())
                .build();
    }
}
