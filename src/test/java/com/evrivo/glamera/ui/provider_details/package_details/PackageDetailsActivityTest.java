/*
 * Opens provider 2's screen and, once the Party ready package shows, taps the first row of its
 * bottom list. Package details is launched from the intent that tap started for result. After
 * Select, the details' result is handed back to the provider screen, whose bar must then count one
 * service at the package's price.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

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

/** J16: a package row opens the backend's package at its price; Select returns it to the provider screen's bar. */
@RunWith(RobolectricTestRunner.class)
public class PackageDetailsActivityTest {

    @Test
    public void selectReturnsThePackageToTheProviderBar() {
        AppRun.signIn(AppRun.backend());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProviderDetailsActivity.start(from, 2, 101, false, 0);
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView rows = provider.findViewById(R.id.bottom_recycler);
        AppRun.await("the package row", () -> AppRun.shows(provider, "Party ready") && rows.getChildCount() > 0);
        // The first child is taken as the package row; clicking the row itself, not its checkbox,
        // opens the details.
        rows.getChildAt(0).performClick();

        Intent request = shadowOf(provider).getNextStartedActivityForResult().intent;
        PackageDetailsActivity details = AppRun.launch(PackageDetailsActivity.class, request);
        // The price is checked at once, while the package's services are only awaited after it.
        assertEquals("850.0 EGP", ((TextView) details.findViewById(R.id.package_price_text)).getText().toString());
        AppRun.await("its services", () -> AppRun.shows(details, "Hair styling") && AppRun.shows(details, "Evening makeup"));
        details.findViewById(R.id.select_button).performClick();

        // receiveResult delivers the details screen's result code and intent as the result of the
        // original request.
        shadowOf(provider).receiveResult(request, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        assertEquals("1 selected service", ((TextView) provider.findViewById(R.id.selected_services_count)).getText().toString());
        assertEquals("850.0 EGP", ((TextView) provider.findViewById(R.id.total_price)).getText().toString());
    }
}
