/*
 * Two static setters, one for each package-private field of ProviderDetailsActivity, that the
 * injector calls on a live instance.
 */
package com.evrivo.glamera.ui.provider_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsSession;

/**
 * Fills the screen's preferences and analytics session, which it uses from initViews on.
 */
public final class ProviderDetailsActivityInjector {
    /**
     * Private, so the class is never instantiated and only its static setters are used.
     */
    private ProviderDetailsActivityInjector() {
    }

    public static void injectAppPreferences(ProviderDetailsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(ProviderDetailsActivity instance, AnalyticsSession analytics) {
        instance.analytics = analytics;
    }
}
