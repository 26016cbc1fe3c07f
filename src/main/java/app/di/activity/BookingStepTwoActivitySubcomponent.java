package app.di.activity;

import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

import injection.Injector;

/**
 * Injects a BookingStepTwoActivity instance; the Factory builds this subcomponent.
 */
public interface BookingStepTwoActivitySubcomponent extends Injector<BookingStepTwoActivity> {

    interface Factory extends Injector.Factory<BookingStepTwoActivity> {
    }
}
