/*
 * Signs in and counts ACTION_REFRESH_BOOKINGS local broadcasts. Then, for each message type from 1
 * to 3, it starts the success screen from a fresh caller and checks the screen's title. It
 * advances the main looper two seconds and expects the screen to be finishing. The counter is
 * shared by all three rounds, so the final 2 is the sum of the cancel and rate rounds.
 */
package com.evrivo.glamera.ui.shared.show_success_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** J28: the success messages of cancel (1), rate (2) and report (3). */
@RunWith(RobolectricTestRunner.class)
public class ShowSuccessMessageActivityTest {

    @Test
    public void eachMessageClosesByItselfAndCancelAndRateRefreshTheBookings() {
        AppRun.signIn(AppRun.backend());
        // A one-element array lets the anonymous receiver change a count the method can read
        // afterwards, since captured locals must be effectively final.
        int[] refreshes = {0};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes[0]++;
            }
        }, new IntentFilter("ACTION_REFRESH_BOOKINGS"));
        // Indexed by type minus one: type 1 reads the cancel title at index 0, and type 3 reads
        // the report title at index 2.
        int[] titles = {R.string.booking_cancelled_successfully, R.string.booking_rated_successfully, R.string.booking_report_successfully};
        for (int type = 1; type <= 3; type++) {
            // A new caller each round means getNextStartedActivity can only return the intent that
            // this round's startAndFinish produced.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ShowSuccessMessageActivity.startAndFinish(caller, type);
            ShowSuccessMessageActivity message = AppRun.launch(ShowSuccessMessageActivity.class, shadowOf(caller).getNextStartedActivity());
            assertTrue(AppRun.shows(message, message.getString(titles[type - 1])));
            // Two seconds of simulated main-looper time lets the screen's timed close run without
            // the test really waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertTrue(message.isFinishing());
        }
        assertEquals(2, refreshes[0]); // a report changes no booking
    }
}
