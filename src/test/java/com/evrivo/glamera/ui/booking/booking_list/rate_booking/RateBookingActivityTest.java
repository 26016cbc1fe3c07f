/*
 * Covers rating a booking on the rate screen, with the in-process backend that each test gets from
 * setUp already holding a signed-in client. The first test reaches the screen the way a user does:
 * from the history row on home, through the intent that row starts. The second test launches the
 * screen directly with a booking ID extra. Both read results back from the backend's JSON state.
 */
package com.evrivo.glamera.ui.booking.booking_list.rate_booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;


import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** J26: rating a completed booking from the bookings history. */
@RunWith(RobolectricTestRunner.class)
public class RateBookingActivityTest {
    /**
     * Replaced in setUp before every test, so no state carries over between tests.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Signing in has to come before any launch, because the history list and the rating belong
        // to a signed-in client.
        AppRun.signIn(backend);
    }

    @Test
    public void starsAndCommentChangeTheProvidersRank() {
        // The rank is captured before anything runs, so the final inequality shows that this
        // test's send changed it.
        double rank = maadi().get("RankScore").getAsDouble();
        HomeActivity home = AppRun.launch(HomeActivity.class);
        AppRun.bookingRow(home, BookingType.HISTORY, "Lamsa Beauty Lounge - Maadi", R.id.rate_action).performClick();
        // The screen is launched with the exact intent home started, so it receives whatever
        // booking extras the history row put on it.
        RateBookingActivity rate = AppRun.launch(RateBookingActivity.class, shadowOf(home).getNextStartedActivity());

        ((ViewGroup) rate.findViewById(R.id.rating_bar)).getChildAt(1).performClick();
        ((TextView) rate.findViewById(R.id.et_comment)).setText("Too long a wait");
        // By now the rating bar's second child has been clicked, so a star count goes out with the
        // comment.
        rate.findViewById(R.id.btn_send).performClick();
        Intent[] next = new Intent[1];
        // The next screen starts asynchronously. The lambda stores the intent in a one-element
        // array because it can only capture effectively final locals.
        AppRun.await("the success message", () -> (next[0] = shadowOf(rate).getNextStartedActivity()) != null);
        assertEquals(ShowSuccessMessageActivity.class.getName(), next[0].getComponent().getClassName());
        // Only a change of more than 0.001 is asserted, so the test holds whatever formula the
        // backend uses for the new rank.
        assertNotEquals(rank, maadi().get("RankScore").getAsDouble(), 0.001);
    }

    @Test
    public void noStarsIsRefused() {
        // Launched straight onto booking 7001, and no star is clicked before sending.
        RateBookingActivity rate = AppRun.launch(RateBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RateBookingActivity.class).putExtra(IntentKeys.BOOKING_ID, 7001));
        rate.findViewById(R.id.btn_send).performClick();
        AppRun.await("the empty_rate message", () -> AppRun.shows(rate, rate.getString(R.string.empty_rate)));
        // The refusal has to stay on this screen: no activity may have been started.
        assertEquals(null, shadowOf(rate).getNextStartedActivity());
    }

    /**
     * Reads the first entry of the backend's providers. The rank check assumes this is the
     * provider of the rated booking.
     */
    private JsonObject maadi() {
        // The read is made under the backend's monitor, like the other state reads in these tests.
        synchronized (backend) {
            return backend.state().getAsJsonArray("providers").get(0).getAsJsonObject();
        }
    }

}
