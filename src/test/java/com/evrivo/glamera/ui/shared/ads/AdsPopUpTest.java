/*
 * Runs the home screen as a returning guest against the test backend. It checks the ad dialog's
 * message text. Pressing the dialog's positive button must raise the click count of the backend's
 * second stored ad to one. The next screen started must then be provider details with a providerID
 * extra of 2. The backend state is read only after the click, so the count check sees what the app
 * sent.
 */
package com.evrivo.glamera.ui.shared.ads;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J11: home pops up the backend's home ad; its button counts a click and opens what the ad shows. */
@RunWith(RobolectricTestRunner.class)
public class AdsPopUpTest {

    @Test
    public void showsTheHomeAdAndCountsAClick() {
        BackendServer backend = AppRun.backend();
        // Both flags are set before the launch, so home starts for a guest who is past the first
        // run.
        AppRun.prefs().setFirstTime(false);
        AppRun.prefs().setGuest();
        HomeActivity home = AppRun.launch(HomeActivity.class);
        AppRun.await("the ad pop-up", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertEquals("Lamsa Zamalek now comes to your home", ((TextView) popUp.findViewById(R.id.tv_message)).getText().toString());
        popUp.findViewById(R.id.btn_positive).performClick();
        // The ad at index 1 is the one whose count the button must change. Its NoOfClicks is
        // awaited rather than read at once, because the count is checked after performClick
        // returns.
        JsonObject ad = backend.state().getAsJsonArray("ads").get(1).getAsJsonObject();
        AppRun.await("the click counted", () -> ad.get("NoOfClicks").getAsInt() == 1);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("providerID", 0));
    }
}
