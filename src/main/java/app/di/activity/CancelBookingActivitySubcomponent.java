package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingActivity;

import injection.Injector;

/**
 * Injects a CancelBookingActivity instance; the Factory builds this subcomponent.
 */
public interface CancelBookingActivitySubcomponent extends Injector<CancelBookingActivity> {

    interface Factory extends Injector.Factory<CancelBookingActivity> {
    }
}
