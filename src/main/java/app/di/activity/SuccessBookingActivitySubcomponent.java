package app.di.activity;

import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;

import injection.Injector;

/**
 * Injects a SuccessBookingActivity instance; the Factory builds this subcomponent.
 */
public interface SuccessBookingActivitySubcomponent extends Injector<SuccessBookingActivity> {

    interface Factory extends Injector.Factory<SuccessBookingActivity> {
    }
}
