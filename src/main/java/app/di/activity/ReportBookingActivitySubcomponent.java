/*
 * Dagger AndroidInjector type for ReportBookingActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;

import dagger.android.AndroidInjector;

public interface ReportBookingActivitySubcomponent extends AndroidInjector<ReportBookingActivity> {

    interface Factory extends AndroidInjector.Factory<ReportBookingActivity> {
    }
}
