/*
 * Dagger AndroidInjector type for CancelBookingActivity, whose inject call fills the activity's
 * dependencies; the nested Factory creates it per instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;

import dagger.android.AndroidInjector;

public interface CancelBookingActivitySubcomponent extends AndroidInjector<CancelBookingActivity> {

    interface Factory extends AndroidInjector.Factory<CancelBookingActivity> {
    }
}
