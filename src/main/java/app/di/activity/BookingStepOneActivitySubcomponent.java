package app.di.activity;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;

import injection.Injector;

/**
 * Injects a BookingStepOneActivity instance; the Factory builds this subcomponent.
 */
public interface BookingStepOneActivitySubcomponent extends Injector<BookingStepOneActivity> {

    interface Factory extends Injector.Factory<BookingStepOneActivity> {
    }
}
