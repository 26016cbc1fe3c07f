/*
 * Checks the branch list twice. Launched bare, it should show every business type's branches;
 * launched with a businessID extra, only that type's. Tapping a listed branch should start the
 * provider details screen for that branch's provider. Addresses stand in for branches when the
 * test looks them up.
 */
package com.evrivo.glamera.ui.main.branch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J12: all branches, or one business type's; a branch opens its provider. */
@RunWith(RobolectricTestRunner.class)
public class BranchActivityTest {

    @Test
    public void listsAllOrOneBusinessTypesBranches() {
        AppRun.backend();
        BranchActivity all = AppRun.launch(BranchActivity.class);
        // An Alexandria address and a Maadi address both appearing shows the unfiltered list
        // covers more than one type.
        AppRun.await("all branches", () -> AppRun.shows(all, "40 Fouad St, Alexandria"));
        assertTrue(AppRun.shows(all, "15 Road 9, Maadi, Cairo"));

        // businessID 2 should keep the Dokki branch and drop the Maadi one.
        Intent spa = new Intent(RuntimeEnvironment.getApplication(), BranchActivity.class).putExtra("businessID", 2);
        BranchActivity branches = AppRun.launch(BranchActivity.class, spa);
        AppRun.await("the spa branches", () -> AppRun.shows(branches, "27 Mesaha Sq, Dokki, Giza"));
        assertFalse(AppRun.shows(branches, "15 Road 9, Maadi, Cairo"));
        // The loop below climbs from the address text to the nearest clickable ancestor, the row
        // itself.
        View row = AppRun.find(branches.getWindow().getDecorView(), "27 Mesaha Sq, Dokki, Giza");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent next = Shadows.shadowOf(branches).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 here, so a missing providerID fails the check instead of
        // passing by accident.
        assertEquals(3, next.getIntExtra("providerID", 0));
    }
}
