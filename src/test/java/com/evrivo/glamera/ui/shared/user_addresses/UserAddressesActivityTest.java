/*
 * Runs the signed-in address list against the test backend. The first test deletes the only
 * address through its row's delete button and the confirmation dialog. It then expects the backend
 * entry to stay with a Status of 0. The second test adds a copy with Id 602, picks that row in
 * selection mode, deletes the row above it and saves. The returned address must still be the
 * picked one, so the selection follows the address, not its position in the list.
 */
package com.evrivo.glamera.ui.shared.user_addresses;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J33: the client's addresses from the backend; one deleted after its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressesActivityTest {

    @Test
    public void listsTheAddressesAndDeletesOneOnConfirm() {
        BackendServer backend = AppRun.backend();
        AppRun.signIn(backend);
        UserAddressesActivity screen = AppRun.launch(UserAddressesActivity.class);
        AppRun.await("the addresses", () -> AppRun.shows(screen, "Zamalek, Cairo"));

        // The first view with the delete text is the row's button. The same text is then looked up
        // in the dialog's own window, because the dialog's views are not part of the screen's view
        // tree.
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.delete)).performClick();
        AppRun.await("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.delete)).performClick();
        AppRun.await("the deletion", () -> !AppRun.shows(screen, "Zamalek, Cairo"));
        // Index 0 is the seeded address. It is still present after the deletion, so the check
        // reads its Status field instead of the array's size.
        assertEquals(0, backend.state().getAsJsonArray("addresses").get(0).getAsJsonObject().get("Status").getAsInt());
    }

    @Test
    public void deletingARowAboveThePickedOneStillReturnsThePickedAddress() {
        BackendServer backend = AppRun.backend();
        AppRun.signIn(backend);
        JsonArray addresses = backend.state().getAsJsonArray("addresses");
        // deepCopy makes the new entry independent, so setting its Id and Location leaves the
        // seeded address unchanged.
        JsonObject second = addresses.get(0).getAsJsonObject().deepCopy();
        second.addProperty("Id", 602);
        second.addProperty("Location", "Dokki, Giza");
        addresses.add(second);
        UserAddressesActivity screen = AppRun.launch(UserAddressesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAddressesActivity.class).putExtra("enableSelection", true));
        AppRun.await("the addresses", () -> AppRun.shows(screen, "Dokki, Giza"));

        // The view found by its text may not take clicks itself, so the loop climbs parents to the
        // nearest clickable one, the row.
        View row = AppRun.find(screen.getWindow().getDecorView(), "Dokki, Giza");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        // With two rows, the first delete button found belongs to the seeded Zamalek row, which
        // sits above the picked Dokki row. The wait below confirms that Zamalek is the row that
        // goes.
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.delete)).performClick();
        AppRun.await("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.delete)).performClick();
        AppRun.await("the deletion", () -> !AppRun.shows(screen, "Zamalek, Cairo"));
        screen.findViewById(R.id.save_button).performClick();

        // The address sits under IntentKeys.ADDRESS twice: once as the bundle extra, and again as
        // the parcelable inside that bundle. Parceler turns the parcelable back into a
        // UserAddress.
        UserAddress picked = Parcels.unwrap(shadowOf(screen).getResultIntent()
                .getBundleExtra(IntentKeys.ADDRESS).getParcelable(IntentKeys.ADDRESS));
        assertEquals("Dokki, Giza", picked.getLocation());
    }
}
