/*
 * Starts every content provider that the app's manifest declares, which lets manifest-driven
 * start-up code run in Robolectric tests. It reads the provider list from the package manager and
 * creates each provider by class name under its declared authority. Call it once per test process,
 * before code that relies on those providers has been started.
 */
package com.evrivo.glamera.run;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric 4.18 does not create the content providers declared in the manifest (a device does,
 * before Application.onCreate). androidx.startup's InitializationProvider is what starts
 * ProcessLifecycleOwner, so create every declared provider by hand.
 */
public final class ManifestProviders {
    private ManifestProviders() {}

    @SuppressWarnings("unchecked")
    public static void installAll() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The GET_PROVIDERS flag is what fills info.providers; without it the list stays empty and
        // nothing is installed.
        PackageInfo info = app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        // An app that declares no providers gets a null array here rather than an empty one.
        if (info.providers == null) return;
        for (ProviderInfo p : info.providers) {
            // The unchecked cast rests on the manifest only naming ContentProvider subclasses; a
            // name the test classpath lacks throws ClassNotFoundException.
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(p.name);
            Robolectric.setupContentProvider(cls, p.authority);
        }
    }
}
