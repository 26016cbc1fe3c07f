package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;

import injection.Injector;

/**
 * Injects a BookingDetailsActivity instance; the Factory builds this subcomponent.
 */
public interface BookingDetailsActivitySubcomponent extends Injector<BookingDetailsActivity> {

    interface Factory extends Injector.Factory<BookingDetailsActivity> {
    }
}
