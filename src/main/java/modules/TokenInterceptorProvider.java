/*
 * Supplies an interceptor that adds an Authorization header whenever AppPreferences returns a
 * non-null token, and otherwise sends the request unchanged.
 */
package modules;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Sends the logged-in user's token ("Bearer ...") as the Authorization header; a guest's requests
 * go without it. The token is read for every request, so a log-in or log-out takes effect at once.
 */
public final class TokenInterceptorProvider {
    private TokenInterceptorProvider() {
    }

    public static Factory<Interceptor> provide(HttpModule module, Provider<AppPreferences> appPreferences) {
        return () -> chain -> {
            // A fresh AppPreferences is fetched for each request. The header carries the stored
            // string exactly as getToken returns it, with nothing added here.
            String token = appPreferences.get().getToken();
            Request request = chain.request();
            if (token != null)
                request = request.newBuilder().header("Authorization", token).build();
            return chain.proceed(request);
        };
    }
}
