/*
 * Dagger AndroidInjector type for BookingStepOneActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;

import dagger.android.AndroidInjector;

public interface BookingStepOneActivitySubcomponent extends AndroidInjector<BookingStepOneActivity> {

    interface Factory extends AndroidInjector.Factory<BookingStepOneActivity> {
    }
}
