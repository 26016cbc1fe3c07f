/*
 * Writes the splash screen's preferences and analytics session into its fields, one static method
 * per field, with no checks on the values.
 */
package com.evrivo.glamera.ui.welcome.splash;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsSession;

/**
 * Sets the splash screen's injected fields; they are package-private so this class can write them.
 */
public final class SplashActivityInjector {

    public static void injectAppPreferences(SplashActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(SplashActivity instance, AnalyticsSession analytics) {
        instance.analytics = analytics;
    }
}
