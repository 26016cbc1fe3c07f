/*
 * Checks that each of the three about rows starts the HTML viewer, and that the page it opens
 * holds the backend's text for that row. Each row gets a fresh AboutActivity, so the next started
 * activity read afterwards is the one that row's tap started. The viewer is launched with that
 * intent, and the test waits for the page to load.
 */
package com.evrivo.glamera.ui.profile.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J38: about us, terms and privacy open the backend's HTML page of each. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void rowsShowTheBackendsPages() {
        AppRun.backend();
        // Each pair holds a row's label and a piece of text the loaded page must contain.
        String[][] rows = {{"About us", "This app helps you find"}, {"Terms and conditions", "Bookings are confirmed by the provider."},
                {"Privacy policy", "We keep your name, phone number"}};
        for (String[] row : rows) {
            // A new screen per row, so getNextStartedActivity cannot return an intent left over
            // from an earlier row.
            AboutActivity about = AppRun.launch(AboutActivity.class);
            tap(about, row[0]);
            Intent next = shadowOf(about).getNextStartedActivity();
            assertEquals(HTMLViewerActivity.class.getName(), next.getComponent().getClassName());
            HTMLViewerActivity page = AppRun.launch(HTMLViewerActivity.class, next);
            TextView html = page.findViewById(R.id.html_view);
            // The page arrives from the backend asynchronously, so the check polls until the text
            // holds the expected piece.
            AppRun.await(row[0], () -> html.getText().toString().contains(row[1]));
        }
    }

    /** Taps the view showing the text, through the row that takes the click. */
    private static void tap(Activity screen, String text) {
        View v = AppRun.find(screen.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }
}
