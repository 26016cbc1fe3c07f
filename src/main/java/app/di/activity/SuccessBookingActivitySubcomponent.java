/*
 * Dagger AndroidInjector type for SuccessBookingActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;

import dagger.android.AndroidInjector;

public interface SuccessBookingActivitySubcomponent extends AndroidInjector<SuccessBookingActivity> {

    interface Factory extends AndroidInjector.Factory<SuccessBookingActivity> {
    }
}
