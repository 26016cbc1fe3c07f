/*
 * Writes the activity's package-visible preferences and analytics fields from outside. It must run
 * before the first time-slot request or save, as both read appPreferences.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import analytics.AnalyticsSession;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the package-visible injected fields of the activity, so those fields must not become private.
 */
public final class BookingStepOneActivityInjector {

    public static void injectAppPreferences(BookingStepOneActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(BookingStepOneActivity instance, AnalyticsSession analytics) {
        instance.analytics = analytics;
    }
}
