/*
 * Drives provider 2's screen against a fresh signed-in backend. The first test starts the screen
 * through ProviderDetailsActivity.start, then launches the intent that call recorded. It walks
 * through the tags, the favourite toggle, both pop-ups, ticking a package row and the home tab's
 * prices. The second test opens a service deep link and checks what the screen starts on its own.
 */
package com.evrivo.glamera.ui.provider_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import hours.ProviderHoursPopUp;
import info.InfoDialogFragment;

/** J14: the backend's provider with its tags for salon and home, favourite, pop-ups and the selection bar. */
@RunWith(RobolectricTestRunner.class)
public class ProviderDetailsActivityTest {
    /**
     * Set fresh in setUp before each test and read by favourite().
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        AppRun.signIn(backend);
    }

    @Test
    public void showsTheProviderAndCountsTheSelection() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderDetailsActivity.start(from, 2, 101, false, 0);
        // start only records an intent on the calling activity's shadow; the screen exists once
        // that intent is launched here.
        ProviderDetailsActivity screen = AppRun.launch(ProviderDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        AppRun.await("the salon tags", () -> AppRun.shows(screen, "850.0 EGP"));
        for (String text : new String[]{"Lamsa Beauty Lounge - Zamalek", "Home service", "Packages", "Offers", "Hair", "Makeup", "Party ready"})
            assertTrue(text, AppRun.shows(screen, text));

        screen.findViewById(R.id.favourite_button).performClick();
        // The backend row and the screen's bound provider must both show the favourite, so the tap
        // has reached the server and come back to the screen.
        AppRun.await("the favourite on the backend", () -> favourite(2) && screen.getBinding().getProvider().isFavorite());
        screen.findViewById(R.id.favourite_button).performClick();
        AppRun.await("the favourite removed", () -> !favourite(2));

        screen.findViewById(R.id.hours_text).performClick();
        // The found text view may not take clicks itself, so clickRow taps its nearest clickable
        // ancestor.
        clickRow(AppRun.find(screen.getWindow().getDecorView(), "Health and safety"));
        AppRun.await("both pop-ups", () -> screen.getSupportFragmentManager().findFragmentByTag("ShowProvidersHoursPopUp") instanceof ProviderHoursPopUp
                && screen.getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.class.getName()) != null);

        RecyclerView rows = screen.findViewById(R.id.bottom_recycler);
        AppRun.await("the package row", () -> rows.getChildCount() > 0);
        // Ticking the first row, the package at 850.0, must make the bar count one service at that
        // same total.
        rows.getChildAt(0).findViewById(R.id.checkbox_image).performClick();
        assertEquals("1 selected service", ((TextView) screen.findViewById(R.id.selected_services_count)).getText().toString());
        assertEquals("850.0 EGP", ((TextView) screen.findViewById(R.id.total_price)).getText().toString());

        screen.findViewById(R.id.home_tab).performClick();
        // Switching to the home tab replaces the salon prices; the wait ends once 1050.0 is shown.
        AppRun.await("the home prices", () -> AppRun.shows(screen, "1050.0 EGP"));
    }

    /** Deep links carry the server's DoneInHome (1 = at home): they open the home tab and the item there. */
    @Test
    public void homeDeepLinkOpensTheServiceOnTheHomeTab() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderDetailsActivity screen = AppRun.launch(ProviderDetailsActivity.class, ProviderDetailsActivity.serviceIntent(from, 2, 203, 1, false));
        // With DoneInHome 1 the screen starts service details for result by itself. The wait polls
        // until that happens, and filterBy 2 shows the home tab was passed on.
        AppRun.await("the service details", () -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(ServiceDetailsActivity.class.getName(), shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(2, shadowOf(screen).peekNextStartedActivityForResult().intent.getIntExtra("filterBy", 0));
    }

    private boolean favourite(int providerId) {
        synchronized (backend) {
            // The serialized state is matched as text. The trailing comma keeps id 2 from matching
            // an id such as 21, but it also means the id must not be the object's last field.
            return backend.state().get("favouriteProviders").toString().contains("\"AccountSetupId\":" + providerId + ",");
        }
    }

    private static void clickRow(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
