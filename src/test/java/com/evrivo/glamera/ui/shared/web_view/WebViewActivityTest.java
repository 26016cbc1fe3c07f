/*
 * Launches the web screen with a title and a URL that has no scheme, and expects the load to add
 * https. It then hands a tapped link to the screen's WebViewClient. The client must claim the link
 * and load it in the same view, with no other screen started.
 */
package com.evrivo.glamera.ui.shared.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** J43: the web page opens its URL and a link tapped in it loads in the same view. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void opensTheUrlAndKeepsLinksInside() {
        AppRun.backend();
        WebViewActivity screen = AppRun.launch(WebViewActivity.class,
                WebViewActivity.createIntent(RuntimeEnvironment.getApplication(), "Offer", "www.example.com/offer"));
        WebView web = screen.findViewById(R.id.web_view);
        assertEquals("https://www.example.com/offer", shadowOf(web).getLastLoadedUrl());
        assertTrue(AppRun.shows(screen, "Offer"));

        // A true result means the client handled the link itself. The next assertion shows it did
        // so by loading the link in this view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("https://www.example.com/terms")));
        assertEquals("https://www.example.com/terms", shadowOf(web).getLastLoadedUrl());
        assertNull(AppRun.nextScreen(screen));
    }

    /**
     * Builds a main-frame GET request marked as coming from a user gesture. Only getUrl carries
     * data; the request headers are null.
     */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
