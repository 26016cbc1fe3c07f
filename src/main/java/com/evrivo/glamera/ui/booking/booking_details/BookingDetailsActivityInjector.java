/*
 * Sets the preferences field of the booking details activity by writing that field directly, with
 * no provider in between.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the package-visible injected fields of the activity, so those fields must not become private.
 */
public final class BookingDetailsActivityInjector {

    public static void injectAppPreferences(BookingDetailsActivity instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
