package com.evrivo.glamera.ui.shared.user_addresses;

import static org.junit.Assert.assertEquals;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.delete)).performClick();
        AppRun.await("the confirmation", () -> ShadowDialog.getLatestDialog() != null);
        AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.delete)).performClick();
        AppRun.await("the deletion", () -> !AppRun.shows(screen, "Zamalek, Cairo"));
        assertEquals(0, backend.state().getAsJsonArray("addresses").get(0).getAsJsonObject().get("Status").getAsInt());
    }
}
