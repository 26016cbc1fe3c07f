package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingActivity;

import injection.Injector;

/**
 * Injects a RateBookingActivity instance; the Factory builds this subcomponent.
 */
public interface RateBookingActivitySubcomponent extends Injector<RateBookingActivity> {

    interface Factory extends Injector.Factory<RateBookingActivity> {
    }
}
