/*
 * Supplies the booking success screen with its preferences and its analytics session, one static
 * method per field, each a plain assignment.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import analytics.AnalyticsSession;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the two package-visible fields of the activity, so those fields must not become private.
 */
public final class SuccessBookingActivityInjector {

    public static void injectAppPreferences(SuccessBookingActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
    /**
     * The analytics session is stored in the activity field named tracker.
     */
    public static void injectAnalytics(SuccessBookingActivity instance, AnalyticsSession tracker) {
        instance.tracker = tracker;
    }
}
