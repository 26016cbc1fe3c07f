/*
 * Builds an AppPreferences from two SharedPreferences stores and a ResourceProvider, a new one on
 * each get call.
 */
package modules;

import android.content.SharedPreferences;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppPreferencesProvider {
    private AppPreferencesProvider() {
    }

    /**
     * The session store comes first, the app-settings store second, as AppPreferences takes them.
     */
    public static Factory<AppPreferences> provide(PreferencesModule module, Provider<SharedPreferences> sessionPreferences,
                                                  Provider<SharedPreferences> appPreferences, Provider<ResourceProvider> resourceProvider) {
        // Both stores have the same type, so swapping the two arguments would still compile and
        // the wrong store would then be read and written.
        return () -> new AppPreferences(sessionPreferences.get(), appPreferences.get(), resourceProvider.get());
    }
}
