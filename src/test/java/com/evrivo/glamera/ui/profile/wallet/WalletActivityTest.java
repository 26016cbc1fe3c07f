/*
 * Checks the wallet screen against a fresh signed-in backend. It waits for the balance line, then
 * finds the refund row in the backend's wallet state to work out which month heading must appear.
 * It also checks the refund's text and both signed amounts.
 */
package com.evrivo.glamera.ui.profile.wallet;

import static org.junit.Assert.assertTrue;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import backend.BackendServer;

/** J35: the balance and the transactions under their month, with the refund of a cancelled paid booking. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Test
    public void showsTheBalanceAndTheMonthsTransactionsWithTheRefund() {
        BackendServer backend = AppRun.backend();
        AppRun.signIn(backend);
        WalletActivity screen = AppRun.launch(WalletActivity.class);
        // The expected text is built from the app's own current_balance format, so the check
        // follows any change to that wording.
        AppRun.await("the wallet", () -> AppRun.shows(screen, screen.getString(R.string.current_balance, "150", "EGP")));

        String refund = "Refund for cancelled booking #7004", refundDate = null;
        for (JsonElement t : backend.state().getAsJsonArray("wallet")) {
            if (refund.equals(t.getAsJsonObject().get("TransTypeDesc").getAsString())) refundDate = t.getAsJsonObject().get("TransDate").getAsString();
        }
        // The first ten characters are read as an ISO yyyy-MM-dd date. If no wallet row carries
        // the refund text, refundDate stays null and this line throws.
        String month = LocalDate.parse(refundDate.substring(0, 10)).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH));
        assertTrue(AppRun.shows(screen, month));
        assertTrue(AppRun.shows(screen, refund));
        assertTrue(AppRun.shows(screen, "+ 100 EGP"));
        assertTrue(AppRun.shows(screen, "- 100 EGP"));
    }
}
