/*
 * Sets AppFeedbackActivity's package-private appPreferences field from outside. The class has to
 * stay in the same package because the field has no setter.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Injects the shared preferences into the package-private field of AppFeedbackActivity.
 */
public final class AppFeedbackActivityInjector {

    public static void injectAppPreferences(AppFeedbackActivity activity, AppPreferences appPreferences) {
        activity.appPreferences = appPreferences;
    }
}
