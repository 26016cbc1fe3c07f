/*
 * Tests cancelling a booking. The first test taps cancel on an upcoming row in home's bookings tab
 * and confirms in the pop-up. It then picks a reason the backend supplies, adds a comment and
 * submits, expecting the success screen and the row gone from upcoming. Finally it checks the
 * status, reason and comment stored on booking 7002. The second test opens the cancel screen
 * straight on booking 7001, where the backend refuses and its message shows while the status stays
 * 3. The third checks that recreating home does not bring the cancel pop-up back.
 */
package com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.CancelBookingPopUp;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J25: cancelling a booking from the bookings tab. */
@RunWith(RobolectricTestRunner.class)
public class CancelBookingActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Every test acts as the seeded signed-in client, whose bookings include 7001 and 7002.
        AppRun.signIn(backend);
    }

    @Test
    public void reasonAndCommentCancelTheBookingWhichLeavesUpcoming() {
        HomeActivity home = AppRun.launch(HomeActivity.class);
        // bookingRow returns the cancel control of the upcoming row that shows this provider's
        // name.
        AppRun.bookingRow(home, BookingType.UPCOMING, "Lamsa Beauty Lounge - Zamalek", R.id.cancel_action).performClick();
        AppRun.await("the cancel question", () -> ShadowDialog.getLatestDialog() != null);
        // The confirm button inside the pop-up starts the cancel screen from home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_order).performClick();
        CancelBookingActivity cancel = AppRun.launch(CancelBookingActivity.class, shadowOf(home).getNextStartedActivity());

        // The reasons list comes from the backend, so the test waits for one of its texts before
        // tapping.
        AppRun.await("the backend's reasons", () -> AppRun.shows(cancel, "I booked by mistake"));
        tap(cancel, "I booked by mistake");
        ((TextView) cancel.findViewById(R.id.et_comment)).setText("Plans changed");
        cancel.findViewById(R.id.btn_cancel_booking).performClick();
        // A one-element array lets the lambda store the intent; getNextStartedActivity removes it
        // from the queue, so it has to be kept the first time it is seen.
        Intent[] next = new Intent[1];
        AppRun.await("the success message", () -> (next[0] = shadowOf(cancel).getNextStartedActivity()) != null);
        ShowSuccessMessageActivity message = AppRun.launch(ShowSuccessMessageActivity.class, next[0]);
        assertTrue(AppRun.shows(message, "Your booking has been cancelled"));
        // Home's upcoming list refreshes after the cancel, so the row leaving it is awaited, not
        // asserted at once.
        AppRun.await("the booking gone from upcoming", () -> AppRun.find(AppRun.bookingList(home, BookingType.UPCOMING), "Lamsa Beauty Lounge - Zamalek") == null);
        JsonObject booking = booking(7002);
        // -1 is the status the backend stores for the cancelled booking, and 2 is the reason id
        // recorded for the tapped reason.
        assertEquals(-1, booking.get("BookingStatus").getAsInt());
        assertEquals(2, booking.get("CancellationReasonId").getAsInt());
        assertEquals("Plans changed", booking.get("CancellationComment").getAsString());
    }

    @Test
    public void theBackendsCancelCheckMessageIsShown() {
        // a booking the provider has completed meanwhile, opened from a link
        CancelBookingActivity cancel = AppRun.launch(CancelBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelBookingActivity.class).putExtra(IntentKeys.BOOKING_ID, 7001));
        AppRun.await("the backend's reasons", () -> AppRun.shows(cancel, "I booked by mistake"));
        tap(cancel, "I booked by mistake");
        cancel.findViewById(R.id.btn_cancel_booking).performClick();
        AppRun.await("the check's message", () -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "This booking is completed and can no longer be cancelled"));
        // The refusal must leave the stored status at 3.
        assertEquals(3, booking(7001).get("BookingStatus").getAsInt());
    }

    @Test
    public void theCancelQuestionClosesWhenTheScreenIsRecreated() {
        // Built with a controller instead of AppRun.launch because recreate needs the controller.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        AppRun.bookingRow(home.get(), BookingType.UPCOMING, "Lamsa Beauty Lounge - Zamalek", R.id.cancel_action).performClick();
        AppRun.await("the cancel question", () -> ShadowDialog.getLatestDialog() != null);
        home.recreate();
        // Idling the main looper lets the recreated activity restore its fragments before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelQuestionShows(home.get().getSupportFragmentManager()));
    }

    /**
     * Searches the fragment tree depth first: a CancelBookingPopUp counts only if its dialog
     * exists and is showing, and any other fragment is searched through its child fragments.
     */
    private static boolean cancelQuestionShows(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments())
            if (f instanceof CancelBookingPopUp ? ((CancelBookingPopUp) f).getDialog() != null && ((CancelBookingPopUp) f).getDialog().isShowing()
                    : cancelQuestionShows(f.getChildFragmentManager())) return true;
        return false;
    }

    private static void tap(CancelBookingActivity activity, String text) {
        // A reason's text view is not clickable, so the tap goes to the nearest clickable
        // ancestor.
        View v = AppRun.find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private JsonObject booking(int id) {
        // Holds the backend object's monitor while scanning bookings by Id.
        synchronized (backend) {
            for (JsonElement b : backend.state().getAsJsonArray("bookings"))
                if (b.getAsJsonObject().get("Id").getAsInt() == id) return b.getAsJsonObject();
        }
        // An id that is not in the bookings array gives null.
        return null;
    }
}
