/*
 * Runs the home tab against the local backend. It signs a user in, opens HomeActivity and waits
 * until the seeded section texts appear. It then taps the heart beside one service and polls the
 * backend state until a favourite for service 101 is recorded.
 */
package home;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** J9: the home tab shows the backend's sections; a service's heart marks it a favourite on the backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void showsTheBackendsSectionsAndFavouritesAService() {
        BackendServer backend = AppRun.backend();
        AppRun.signIn(backend);
        HomeActivity home = AppRun.launch(HomeActivity.class);
        AppRun.await("the home sections", () -> AppRun.shows(home, "Haircut & blow-dry"));
        for (String text : new String[]{"Spa & Wellness", "20% off cuts and colours", "8 Brazil St, Zamalek, Cairo"}) {
            assertTrue(text, AppRun.shows(home, text));
        }
        assertTrue(((TextView) home.findViewById(R.id.covidPage)).getText().toString().contains("Our partners sanitise"));
        // The heart is taken to be the second child of the view that holds the service name.
        // performClick returns true only when a click listener ran, so this assertion also fails
        // if the heart has no listener.
        assertTrue(((ViewGroup) AppRun.find(home.getWindow().getDecorView(), "Haircut & blow-dry").getParent()).getChildAt(1).performClick());
        AppRun.await("service 101 marked on the backend", () -> {
            // The favourite is read from the backend state rather than the screen, so the check
            // passes only after the app's request reached the server and was handled there.
            for (JsonElement f : backend.state().getAsJsonArray("favouriteServices")) {
                if (f.getAsJsonObject().get("ServiceId").getAsInt() == 101) return true;
            }
            return false;
        });
    }
}
