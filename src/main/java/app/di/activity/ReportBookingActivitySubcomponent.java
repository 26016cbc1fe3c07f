package app.di.activity;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingActivity;

import injection.Injector;

/**
 * Injects a ReportBookingActivity instance; the Factory builds this subcomponent.
 */
public interface ReportBookingActivitySubcomponent extends Injector<ReportBookingActivity> {

    interface Factory extends Injector.Factory<ReportBookingActivity> {
    }
}
