/*
 * Opens provider 2's screen, chooses the Hair tag and taps the first service row, which starts
 * service details for result. Details is launched from that intent, and its description and price
 * are checked. After Select, its result is handed back so the provider's bar counts one service at
 * that price.
 */
package com.evrivo.glamera.ui.provider_details.service_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J15: a service row opens the backend's service; Select returns it to the provider screen, whose bar counts it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsActivityTest {

    @Test
    public void selectReturnsTheServiceToTheProviderBar() {
        AppRun.signIn(AppRun.backend());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderDetailsActivity.start(from, 2, 101, false, 0);
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        AppRun.await("the tags", () -> AppRun.shows(provider, "Hair"));
        // The Hair text view is clicked directly, so this depends on that view being the clickable
        // one.
        AppRun.find(provider.getWindow().getDecorView(), "Hair").performClick();
        RecyclerView rows = provider.findViewById(R.id.bottom_recycler);
        // The title alone is not enough: the list must also have a laid-out child before child 0
        // is clicked.
        AppRun.await("the hair services", () -> AppRun.shows(provider, "Haircut & blow-dry") && rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();

        Intent request = shadowOf(provider).getNextStartedActivityForResult().intent;
        ServiceDetailsActivity details = AppRun.launch(ServiceDetailsActivity.class, request);
        AppRun.await("the service", () -> AppRun.shows(details, "Cut and blow-dry, at the salon or at home."));
        // The same 238.0 that step two's tests expect for the haircut at the salon.
        assertEquals("238.0 EGP", ((TextView) details.findViewById(R.id.price_text)).getText().toString());
        details.findViewById(R.id.select_button).performClick();

        // Hands the details screen's result back as the result of the original request.
        shadowOf(provider).receiveResult(request, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertEquals("1 selected service", ((TextView) provider.findViewById(R.id.selected_services_count)).getText().toString());
        assertEquals("238.0 EGP", ((TextView) provider.findViewById(R.id.total_price)).getText().toString());
    }
}
