/*
 * Launches the HTML viewer twice. With an apiKey extra, the page text comes from the backend and
 * is awaited. With a content extra, the given markup is shown at once with its tags gone from the
 * visible text.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J42: a page by its backend key, or by the content given. */
@RunWith(RobolectricTestRunner.class)
public class HTMLViewerActivityTest {

    @Test
    public void showsAPageByKeyOrByContent() {
        AppRun.backend();
        HTMLViewerActivity byKey = AppRun.launch(HTMLViewerActivity.class, page("Safety", "apiKey", "Covid19"));
        TextView keyed = byKey.findViewById(R.id.html_view);
        AppRun.await("the page by key", () -> keyed.getText().toString().contains("Our partners sanitise their tools"));
        assertTrue(AppRun.shows(byKey, "Safety"));

        HTMLViewerActivity byContent = AppRun.launch(HTMLViewerActivity.class, page("Offer", "content", "<b>Half price</b> on Sundays"));
        // The text is trimmed because rendering HTML can leave trailing whitespace; only the
        // visible words are compared.
        assertEquals("Half price on Sundays", ((TextView) byContent.findViewById(R.id.html_view)).getText().toString().trim());
    }

    /**
     * Builds a viewer intent with a title and one more extra. Its key, apiKey or content, decides
     * where the page comes from.
     */
    private static Intent page(String title, String key, String value) {
        return new Intent(RuntimeEnvironment.getApplication(), HTMLViewerActivity.class).putExtra("title", title).putExtra(key, value);
    }
}
