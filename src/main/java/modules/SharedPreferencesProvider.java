/*
 * Supplies the private SharedPreferences file named by PREF_USER_SESSION. Android returns one
 * instance per name within a process, so every get shares a single store.
 */
package modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The session store: the logged-in user and profile, wiped on log-out.
 */
public final class SharedPreferencesProvider {
    private SharedPreferencesProvider() {
    }

    public static Factory<SharedPreferences> provide(PreferencesModule module, Provider<Context> context) {
        return () -> context.get().getSharedPreferences(AppPreferences.PREF_USER_SESSION, Context.MODE_PRIVATE);
    }
}
