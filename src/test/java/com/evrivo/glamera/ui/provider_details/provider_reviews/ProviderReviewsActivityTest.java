/*
 * Opens provider 2's screen, waits for the All reviews link and taps its nearest clickable
 * ancestor, which must start the reviews screen. That screen is launched from the intent and
 * polled until its average, count and both comments all appear.
 */
package com.evrivo.glamera.ui.provider_details.provider_reviews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20: "All reviews" on the provider screen shows the provider's ratings and every comment. */
@RunWith(RobolectricTestRunner.class)
public class ProviderReviewsActivityTest {

    @Test
    public void showsTheProvidersRatingsAndComments() {
        // Only the backend is created; no user is signed in for this check.
        AppRun.backend();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderDetailsActivity.start(from, 2, 101, false, 0);
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        AppRun.await("the reviews preview", () -> AppRun.shows(provider, "All reviews"));
        View all = AppRun.find(provider.getWindow().getDecorView(), "All reviews");
        while (!all.isClickable()) all = (View) all.getParent();
        all.performClick();

        Intent next = shadowOf(provider).getNextStartedActivity();
        assertEquals(ProviderReviewsActivity.class.getName(), next.getComponent().getClassName());
        ProviderReviewsActivity reviews = AppRun.launch(ProviderReviewsActivity.class, next);
        AppRun.await("the ratings and comments", () -> AppRun.shows(reviews, "4.5") && AppRun.shows(reviews, "2 Reviews")
                && AppRun.shows(reviews, "Good haircut, home visit was easy to book.")
                && AppRun.shows(reviews, "They came on time and the makeup lasted all night."));
    }
}
