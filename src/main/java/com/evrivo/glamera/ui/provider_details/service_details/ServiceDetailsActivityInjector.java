/*
 * Gives the service details screen its preferences object by writing the activity's field directly
 * instead of passing it through a constructor.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Field injector that writes the package-visible appPreferences, which therefore must not become
 * private.
 */
public final class ServiceDetailsActivityInjector {

    public static void injectAppPreferences(ServiceDetailsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
