/*
 * Checks the rating pop-up that home shows for the client's last completed, unrated booking.
 * openHome signs in, keeps a handle on the backend's first booking object, launches home and waits
 * for the pop-up. Because that handle is the backend's own Gson object, the tests both watch the
 * backend's changes through it and alter its state directly through it. popUp finds the dialog,
 * and rate picks a star and submits.
 */
package com.evrivo.glamera.ui.main.rate_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import backend.BackendServer;

/** J10: home pops up the client's last completed, unrated booking; rating it rates it on the backend. */
@RunWith(RobolectricTestRunner.class)
public class RateProviderPopUpTest {
    /**
     * A fresh backend per test, created in openHome.
     */
    private BackendServer backend;
    private HomeActivity home;
    /**
     * The same JsonObject held in the backend's bookings array, not a copy. Reads see updates, and
     * addProperty here changes the backend.
     */
    private JsonObject booking;

    @Before
    public void openHome() {
        backend = AppRun.backend();
        AppRun.signIn(backend);
        // The first booking is assumed to be the one the pop-up offers; the assertions on salon
        // and date rely on this.
        booking = backend.state().getAsJsonArray("bookings").get(0).getAsJsonObject();
        home = AppRun.launch(HomeActivity.class);
        // Every test starts with the pop-up already on screen.
        AppRun.await("the rating pop-up", () -> popUp() != null);
    }

    @Test
    public void ratesTheLastCompletedBooking() {
        Dialog popUp = popUp();
        assertEquals("Lamsa Beauty Lounge - Maadi", ((TextView) popUp.findViewById(R.id.tv_salon_name)).getText().toString());
        // The expected date is ten days before today, formatted as dd MMM yyyy in the default
        // locale, so it stays valid whenever the test runs.
        String date = LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()));
        assertEquals(date + " at 03:00 PM", ((TextView) popUp.findViewById(R.id.tv_date)).getText().toString());
        rate(popUp);
        // The test polls the shared booking object, because the backend updates that object in
        // place.
        AppRun.await("booking 7001 rated", () -> booking.get("IsRatedByClient").getAsInt() == 1);
        // rate clicks child index 3, the fourth star, so a score of 4 is expected.
        assertEquals(4, booking.get("RankScore").getAsInt());
        AppRun.await("the thanks screen", () -> ShowSuccessMessageActivity.class.getName().equals(AppRun.nextScreen(home)));
    }

    @Test
    public void aFailedRatingLeavesTheHomeTabAsItIs() {
        // Marking the booking as rated before submitting makes the backend refuse, which gives the
        // failure path.
        booking.addProperty("IsRatedByClient", 1);
        rate(popUp());
        AppRun.await("the server's message", () -> AppRun.shows(home, "You have already rated this booking"));
        // After the refusal, home's list should stay filled: the no-result view is hidden and the
        // booking's service is still shown.
        assertFalse(home.findViewById(R.id.tv_no_result).isShown());
        assertTrue(AppRun.shows(home, "Haircut & blow-dry"));
    }

    /**
     * Searches every dialog shown so far for one that is still showing and has btn_rate. Returns
     * null until the pop-up is up, and openHome polls on that.
     */
    private static Dialog popUp() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_rate) != null) return d;
        }
        return null;
    }

    /**
     * Index 3 on the rating bar is the fourth star. The send button is pressed right after.
     */
    private static void rate(Dialog popUp) {
        ((ViewGroup) popUp.findViewById(R.id.rating_bar)).getChildAt(3).performClick();
        popUp.findViewById(R.id.btn_rate).performClick();
    }
}
