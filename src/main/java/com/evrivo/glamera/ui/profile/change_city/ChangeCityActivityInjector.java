/*
 * Sets ChangeCityActivity's package-private appPreferences field from outside. The class sits in
 * the same package because the field has no setter.
 */
package com.evrivo.glamera.ui.profile.change_city;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Injects the shared preferences into the package-private field of ChangeCityActivity.
 */
public final class ChangeCityActivityInjector {

    public static void injectAppPreferences(ChangeCityActivity activity, AppPreferences appPreferences) {
        activity.appPreferences = appPreferences;
    }
}
