/*
 * Hands the reviews screen its preferences object by assigning the activity's field directly
 * rather than through a setter or constructor.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Field injector; it writes the package-visible appPreferences, so that field must not become
 * private.
 */
public final class ProviderReviewsActivityInjector {

    public static void injectAppPreferences(ProviderReviewsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
