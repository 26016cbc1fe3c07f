/*
 * One static setter that places the injected AppPreferences into the activity's package-visible
 * prefs field.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class PackageDetailsActivityInjector {
    /**
     * Sets the injected preferences; this must run before initViews, which reads prefs.
     */
    public static void injectAppPreferences(com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }
}
