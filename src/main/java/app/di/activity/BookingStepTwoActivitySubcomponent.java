/*
 * Dagger AndroidInjector type for BookingStepTwoActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;

import dagger.android.AndroidInjector;

public interface BookingStepTwoActivitySubcomponent extends AndroidInjector<BookingStepTwoActivity> {

    interface Factory extends AndroidInjector.Factory<BookingStepTwoActivity> {
    }
}
