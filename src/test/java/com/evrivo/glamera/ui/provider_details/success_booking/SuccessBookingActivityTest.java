/*
 * Starts the confirmation screen for booking 7002 with a date, time and provider name, and checks
 * they are shown. After two seconds of main looper time, it must have started Home. Home, launched
 * from that intent, must in turn start booking details for 7002, which then loads the booking's
 * haircut.
 */
package com.evrivo.glamera.ui.provider_details.success_booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.IntentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J19: the booking confirmed, then Home with the booking opened (J24 from Home). */
@RunWith(RobolectricTestRunner.class)
public class SuccessBookingActivityTest {

    @Test
    public void showsDateTimeAndProviderThenHomeOpensTheBooking() {
        AppRun.signIn(AppRun.backend());
        Activity stepTwo = Robolectric.buildActivity(Activity.class).setup().get();
        SuccessBookingActivity.start(stepTwo, 7002, "17 Dec 2026", "12:00 PM", "Lamsa Beauty Lounge - Zamalek");
        SuccessBookingActivity confirmed = AppRun.launch(SuccessBookingActivity.class, shadowOf(stepTwo).getNextStartedActivity());
        assertTrue(AppRun.shows(confirmed, "on 17 Dec 2026 at 12:00 PM"));
        assertTrue(AppRun.shows(confirmed, "with Lamsa Beauty Lounge - Zamalek"));

        // Advancing the main looper's clock by two seconds runs whatever is queued within that
        // time, which must include the move to Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent home = shadowOf(confirmed).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeScreen = AppRun.launch(HomeActivity.class, home);
        // A one-element array lets the lambda keep the intent it saw, for the assertions after the
        // wait.
        Intent[] opened = new Intent[1];
        AppRun.await("the booking opened", () -> (opened[0] = shadowOf(homeScreen).getNextStartedActivity()) != null
                && BookingDetailsActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        assertEquals(7002, opened[0].getIntExtra(IntentKeys.BOOKING_ID, 0));
        BookingDetailsActivity details = AppRun.launch(BookingDetailsActivity.class, opened[0]);
        AppRun.await("the booking's details", () -> AppRun.shows(details, "Haircut & blow-dry"));
    }
}
