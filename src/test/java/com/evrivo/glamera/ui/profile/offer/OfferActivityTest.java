/*
 * Checks the offers screen. It first lists offers from several tags. Choosing the spa tag narrows
 * the list to that tag's offers. Tapping an offer starts provider details with the provider's ID
 * and the offer category ID. click climbs from the matched text to the nearest clickable ancestor
 * before clicking.
 */
package com.evrivo.glamera.ui.profile.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** J13: the offers screen lists the backend's offers, one tag's when a tag is chosen; an offer opens its provider at it. */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    @Test
    public void listsOffersByTagAndOpensTheProviderAtTheOffer() {
        AppRun.backend();
        OfferActivity offers = AppRun.launch(OfferActivity.class);
        // An offer known from the full list confirms the first load.
        AppRun.await("the offers", () -> AppRun.shows(offers, "20% off cuts and colours"));
        click(offers, "Spa offers");
        AppRun.await("the spa offers", () -> AppRun.shows(offers, "25% off the Swedish massage"));
        // Once the tag is chosen, the first offer should be gone, so the list was filtered and not
        // just added to.
        assertFalse(AppRun.shows(offers, "20% off cuts and colours"));
        click(offers, "25% off the Swedish massage");
        Intent next = Shadows.shadowOf(offers).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("providerID", 0));
        // Both extras default to 0, so a missing provider or offer category fails the check.
        assertEquals(3001, next.getIntExtra("offerCategoryID", 0));
    }

    private static void click(OfferActivity offers, String text) {
        View v = AppRun.find(offers.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        // Clicking the ancestor and not the text view is needed, because the text itself does not
        // take the click.
        v.performClick();
    }
}
