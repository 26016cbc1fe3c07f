/*
 * Wraps OkHttp's HttpLoggingInterceptor, writing to logcat under the tag RequestLogger, inside a
 * private Logger that also stores the base_url string. provide builds one Logger per get. baseUrl
 * finds that Logger among a client's interceptors and returns the stored address.
 */
package modules;

import android.util.Log;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.utils.ResourceProvider;

import java.io.IOException;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Provides the HTTP client's request log (method, URL, status and time of each call, to logcat). It is the
 * one link of the HTTP chain built from the app's resources, so it also carries the server's
 * address, the string resource base_url: RetrofitProvider, which is given only the client, reads
 * it from here through {@link #baseUrl(OkHttpClient)}.
 */
public final class RequestLogger {
    private RequestLogger() {
    }

    public static Factory<Interceptor> provide(HttpModule module, Provider<ResourceProvider> resourceProvider) {
        return () -> new Logger(resourceProvider.get().getString(R.string.base_url));
    }

    /** The base URL of the server that the client's request logger was built for. */
    static String baseUrl(OkHttpClient client) {
        // Only interceptors added with addInterceptor are searched, so a Logger added as a network
        // interceptor would not be found.
        for (Interceptor interceptor : client.interceptors())
            if (interceptor instanceof Logger) return ((Logger) interceptor).baseUrl;
        throw new IllegalStateException("The HTTP client has no RequestLogger");
    }

    private static final class Logger implements Interceptor {
        /**
         * BASIC logs the request line and the response status and duration, without headers or
         * bodies.
         */
        private final HttpLoggingInterceptor log = new HttpLoggingInterceptor(message -> Log.d("RequestLogger", message)).setLevel(HttpLoggingInterceptor.Level.BASIC);
        private final String baseUrl;

        Logger(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Delegation passes the chain through, so the request and response continue as they
            // arrived.
            return log.intercept(chain);
        }
    }
}
