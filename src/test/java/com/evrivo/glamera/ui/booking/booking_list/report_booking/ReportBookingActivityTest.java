/*
 * Covers reporting a problem with a booking, against the in-process backend with a client signed
 * in by setUp. The reasons list comes from the backend, so both tests wait for a known reason to
 * appear before acting. A successful report is checked twice: by the success screen being started,
 * and by the first entry the backend stored under "reports". A send with no reason chosen must
 * show the empty-reason message and start nothing.
 */
package com.evrivo.glamera.ui.booking.booking_list.report_booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** J27: reporting a problem with a booking from the bookings history. */
@RunWith(RobolectricTestRunner.class)
public class ReportBookingActivityTest {
    /**
     * A fresh instance each test, from setUp.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Reports are made by a signed-in client, so sign-in happens before any screen opens.
        AppRun.signIn(backend);
    }

    @Test
    public void reportWithAReasonReachesTheBackend() {
        HomeActivity home = AppRun.launch(HomeActivity.class);
        // The history row's report action starts the report screen, and that intent is then
        // launched as-is.
        AppRun.bookingRow(home, BookingType.HISTORY, "Lamsa Beauty Lounge - Maadi", R.id.report_action).performClick();
        ReportBookingActivity report = AppRun.launch(ReportBookingActivity.class, shadowOf(home).getNextStartedActivity());

        // The reasons load from the backend, so finding the reason before this wait could come up
        // empty.
        AppRun.await("the backend's reasons", () -> AppRun.shows(report, "The provider was late"));
        // The match is the reason's text view. The loop below climbs to its nearest clickable
        // ancestor, which is the row that takes the selection.
        View reason = AppRun.find(report.getWindow().getDecorView(), "The provider was late");
        while (!reason.isClickable()) reason = (View) reason.getParent();
        reason.performClick();
        ((TextView) report.findViewById(R.id.et_comment)).setText("Forty minutes late");
        report.findViewById(R.id.btn_send).performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand back the intent it found.
        AppRun.await("the success message", () -> (next[0] = shadowOf(report).getNextStartedActivity()) != null);
        assertEquals(ShowSuccessMessageActivity.class.getName(), next[0].getComponent().getClassName());
        // The assertions below read the stored report under the backend's monitor.
        synchronized (backend) {
            JsonArray reports = backend.state().getAsJsonArray("reports");
            JsonObject sent = reports.get(0).getAsJsonObject();
            assertEquals(7001, sent.get("BookingId").getAsInt());
            // Picking "The provider was late" is expected to send reason ID 1, along with booking
            // 7001 and the typed comment.
            assertEquals(1, sent.get("ReportProblemId").getAsInt());
            assertEquals("Forty minutes late", sent.get("ReportComment").getAsString());
        }
    }

    @Test
    public void noReasonIsRefused() {
        ReportBookingActivity report = AppRun.launch(ReportBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportBookingActivity.class).putExtra(IntentKeys.BOOKING_ID, 7001));
        // Waiting for the reasons first makes sure the refusal is for a missing choice, not for a
        // list that has not loaded yet.
        AppRun.await("the backend's reasons", () -> AppRun.shows(report, "The provider was late"));
        report.findViewById(R.id.btn_send).performClick();
        AppRun.await("the empty_reports_reason message", () -> AppRun.shows(report, report.getString(R.string.empty_reports_reason)));
        // Being refused means no next screen was started.
        assertNull(shadowOf(report).getNextStartedActivity());
    }

}
