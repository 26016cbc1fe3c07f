/*
 * Checks the favourites screen. Favourite providers and services come from the backend, and
 * removing a provider removes it on the backend too. Rows are found by the text they show. The
 * remove button is then taken from the row's root view inside its RecyclerView.
 */
package com.evrivo.glamera.ui.profile.favourites;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** J37: the favourite providers and services from the backend; removing one removes it there. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTabsActivityTest {

    @Test
    public void showsFavouriteProvidersAndServicesAndRemovesOne() {
        BackendServer backend = AppRun.backend();
        AppRun.signIn(backend);
        FavouritesTabsActivity screen = AppRun.launch(FavouritesTabsActivity.class);
        // Waits for both lists, since the provider and service favourites load separately.
        AppRun.await("the favourites", () -> AppRun.shows(screen, "15 Road 9, Maadi, Cairo") && AppRun.shows(screen, "Hair colouring"));

        removeButtonOfRowShowing(screen, "15 Road 9, Maadi, Cairo").performClick();
        // The row vanishing from the screen is the sign that the removal finished.
        AppRun.await("the provider removed", () -> !AppRun.shows(screen, "15 Road 9, Maadi, Cairo"));
        synchronized (backend) {
            assertEquals(0, backend.state().getAsJsonArray("favouriteProviders").size());
            // Exactly the provider went: none left, while the one service is still there.
            assertEquals(1, backend.state().getAsJsonArray("favouriteServices").size());
        }
    }

    /**
     * Climbs from the text to the view whose parent is the RecyclerView, the row's root. Its last
     * child is taken as the remove button, so this relies on the button coming last in the row
     * layout.
     */
    private static View removeButtonOfRowShowing(FavouritesTabsActivity screen, String text) {
        View row = AppRun.find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
    }
}
