/*
 * Checks that the three bottom-navigation items each bring the matching fragment into home's view
 * pager. Home is opened as a returning guest, so no sign-in is needed. The items and the expected
 * fragment classes are paired by index.
 */
package com.evrivo.glamera.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bookings.BookingsFragment;
import home.HomeFragment;
import profile.ProfileFragment;

/** J8: home holds the home, bookings and profile tabs; the bottom navigation switches between them. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void bottomNavigationSwitchesTheThreeTabs() {
        // Called only to start the backend for this test; its return value is not used.
        AppRun.backend();
        // These preferences are set before launch so home opens as a returning guest.
        AppRun.prefs().setFirstTime(false);
        AppRun.prefs().setGuest();
        HomeActivity home = AppRun.launch(HomeActivity.class);
        ViewPager pager = home.findViewById(R.id.view_pager);
        // The two arrays are paired by index. Bookings comes first, so the first click really
        // changes the page, and main comes last to show the way back.
        int[] items = {R.id.nav_booking, R.id.nav_profile, R.id.nav_main};
        Class<?>[] tabs = {BookingsFragment.class, ProfileFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(home.findViewById(items[i]).performClick());
            // instantiateItem on the current index gives the fragment the adapter holds for that
            // page, and its class is what gets compared.
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertEquals(tabs[i], shown.getClass());
        }
    }
}
