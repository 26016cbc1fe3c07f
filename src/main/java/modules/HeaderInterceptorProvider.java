/*
 * Supplies an interceptor that sets Accept and Accept-Language on each request. It reads the
 * default locale per call, so en_US sends en, and a locale change applies from the next request.
 */
package modules;

import java.util.Locale;

import dagger.internal.Factory;
import okhttp3.Interceptor;

/**
 * Asks for JSON replies in the app's current language (the one the locale helper set).
 */
public final class HeaderInterceptorProvider {
    private HeaderInterceptorProvider() {
    }

    public static Factory<Interceptor> provide(HttpModule module) {
        return () -> chain -> chain.proceed(chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("Accept-Language", Locale.getDefault().getLanguage())
                .build());
    }
}
