/*
 * Static setters that each place one dependency, the app preferences or the analytics session,
 * straight into the matching field of the activity instance passed in.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import analytics.AnalyticsSession;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the package-visible injected fields of the activity, so those fields must not become private.
 */
public final class BookingStepTwoActivityInjector {

    public static void injectAppPreferences(BookingStepTwoActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAnalytics(BookingStepTwoActivity instance, AnalyticsSession analytics) {
        instance.analytics = analytics;
    }
}
