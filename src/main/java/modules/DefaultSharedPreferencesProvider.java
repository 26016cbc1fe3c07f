/*
 * Supplies the private SharedPreferences file named by PREF_APP_SETTINGS. Android returns one
 * instance per name within a process, so every get shares a single store.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The app-settings store (first launch, country and city), which outlives a log-out.
 */
public final class DefaultSharedPreferencesProvider {
    private DefaultSharedPreferencesProvider() {
    }

    public static Factory<SharedPreferences> provide(PreferencesModule module, Provider<Context> context) {
        return () -> context.get().getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, Context.MODE_PRIVATE);
    }
}
