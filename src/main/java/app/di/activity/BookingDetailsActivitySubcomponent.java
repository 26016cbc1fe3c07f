/*
 * Dagger AndroidInjector type for BookingDetailsActivity; the nested Factory takes an activity
 * instance and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;

import dagger.android.AndroidInjector;

public interface BookingDetailsActivitySubcomponent extends AndroidInjector<BookingDetailsActivity> {

    interface Factory extends AndroidInjector.Factory<BookingDetailsActivity> {
    }
}
