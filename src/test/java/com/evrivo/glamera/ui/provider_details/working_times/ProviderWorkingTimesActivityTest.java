/*
 * Opens provider 1's screen, opens its hours pop-up and taps the pop-up's branches button, which
 * must start the working times screen. Once all seven rows exist, the week list is checked by row
 * position. Tapping the Zamalek branch must then start the provider screen for provider 2.
 */
package com.evrivo.glamera.ui.provider_details.working_times;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.utils.IntentKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21: the hours pop-up's branches link opens the week (Sunday first) and the branches; another branch opens its provider. */
@RunWith(RobolectricTestRunner.class)
public class ProviderWorkingTimesActivityTest {

    @Test
    public void showsTheWeekAndOpensAnotherBranch() {
        AppRun.backend();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Provider 1 is the Maadi branch, so Zamalek appears among the other branches below.
        ProviderDetailsActivity.start(from, 1, 101, false, 0);
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class, shadowOf(from).getNextStartedActivity());
        AppRun.await("the provider", () -> AppRun.shows(provider, "Lamsa Beauty Lounge - Maadi"));
        provider.findViewById(R.id.hours_text).performClick();
        // The pop-up is found by its fragment tag; its branches button is in the dialog's own
        // window, so requireDialog is used to reach it.
        AppRun.await("the hours pop-up", () -> provider.getSupportFragmentManager().findFragmentByTag("ShowProvidersHoursPopUp") != null);
        ((DialogFragment) provider.getSupportFragmentManager().findFragmentByTag("ShowProvidersHoursPopUp"))
                .requireDialog().findViewById(R.id.branches_button).performClick();

        Intent next = shadowOf(provider).getNextStartedActivity();
        assertEquals(ProviderWorkingTimesActivity.class.getName(), next.getComponent().getClassName());
        ProviderWorkingTimesActivity screen = AppRun.launch(ProviderWorkingTimesActivity.class, next);
        RecyclerView week = screen.findViewById(R.id.rv_working_times);
        // Seven children means every day is bound, so row indexes map to days, with Sunday at 0.
        AppRun.await("the week", () -> week.getChildCount() == 7);
        assertNotNull(AppRun.find(week.getChildAt(0), "Sunday"));
        // Row 5 is Friday, shown as Closed, and row 4, Thursday, holds the 10:00 AM - 11:00 PM
        // hours.
        assertNotNull(AppRun.find(week.getChildAt(5), "Friday"));
        assertNotNull(AppRun.find(week.getChildAt(5), "Closed"));
        assertNotNull(AppRun.find(week.getChildAt(4), "10:00 AM - 11:00 PM"));

        View branch = AppRun.find(screen.getWindow().getDecorView(), "Lamsa Beauty Lounge - Zamalek");
        while (!branch.isClickable()) branch = (View) branch.getParent();
        branch.performClick();
        Intent other = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProviderDetailsActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(2, other.getIntExtra(IntentKeys.PROVIDER_ID, 0));
    }
}
