/*
 * Dagger AndroidInjector type for RateBookingActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;

import dagger.android.AndroidInjector;

public interface RateBookingActivitySubcomponent extends AndroidInjector<RateBookingActivity> {

    interface Factory extends AndroidInjector.Factory<RateBookingActivity> {
    }
}
