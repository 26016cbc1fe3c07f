/*
 * Runs the first-run language and city screen with location permission granted and the SIM country
 * set to eg. The first test switches to Arabic, picks a city and continues as a guest to home. It
 * then mimics a new process by resetting the default locale and LocaleHelper's initialized flag.
 * After that, splash must go home, home must be laid out right to left, and the chosen city must
 * be stored. The second test expects the empty-city message and no next screen when no city is
 * picked. The cities helper feeds a location fix and waits until the list has loaded.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Spinner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Locale;

/** J2, J3: the first-run language and city, then on as a guest. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    @Before
    public void setUp() {
        AppRun.backend();
        // the user allows the location; the fix has no address, so the country comes from the SIM
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("eg");
    }

    @Test
    public void arabicAndCityStayAfterARestartAndGuestGoesHome() throws Exception {
        ActivityController<ChangeLanguageActivity> screen = Robolectric.buildActivity(ChangeLanguageActivity.class).setup();
        // The list is loaded before the language switch, and the result is not needed yet.
        cities(screen.get());
        screen.get().findViewById(R.id.arabic_button).performClick();
        // The switch is awaited through the layout direction. The spinner is then fetched again
        // from the current screen instead of being reused.
        AppRun.await("the screen in Arabic", () -> rtl(screen.get()));
        Spinner cities = cities(screen.get());
        // Four entries are the one placeholder plus three cities.
        assertEquals(4, cities.getCount()); // "select city" once, then the three cities
        // Position 2 skips the placeholder at 0 and picks the second city.
        cities.setSelection(2);
        AppRun.await("the city chosen", () -> true);
        // The selected city's id is kept to compare with the stored preferences after the restart.
        int city = ((City) cities.getSelectedItem()).getId();
        AppRun.find(screen.get().getWindow().getDecorView(), screen.get().getString(R.string.continue_as_guest)).performClick();
        assertEquals(HomeActivity.class.getName(), AppRun.nextScreen(screen.get()));

        // a restart: a new process starts in the system's language and loads the stored one once
        Locale.setDefault(Locale.ENGLISH);
        // Reflection clears LocaleHelper's static initialized flag so the stored language is
        // loaded again, as in a fresh process. null is the receiver because the field is static.
        Field loaded = LocaleHelper.class.getDeclaredField("initialized");
        loaded.setAccessible(true);
        loaded.setBoolean(null, false);
        assertEquals(HomeActivity.class.getName(), AppRun.nextScreen(AppRun.launch(SplashActivity.class)));
        // Home is laid out right to left even though the default locale was just set to English,
        // so the stored Arabic choice was applied.
        assertTrue(rtl(AppRun.launch(HomeActivity.class)));
        assertEquals(city, AppRun.prefs().getCountryInfo().getCityID());
    }

    @Test
    public void guestWithNoCityIsToldToChooseOne() {
        ChangeLanguageActivity screen = AppRun.launch(ChangeLanguageActivity.class);
        cities(screen);
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.continue_as_guest)).performClick();
        AppRun.await("the empty city message", () -> AppRun.shows(screen, screen.getString(R.string.empty_city)));
        assertNull(AppRun.nextScreen(screen));
    }

    /** The city list, once the location fix has led to the country's cities. */
    private static Spinner cities(Activity screen) {
        // A fix is posted on every call, so each caller gets a location event.
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(new Location(LocationManager.GPS_PROVIDER));
        Spinner cities = screen.findViewById(R.id.city_spinner);
        // The wait needs more than the placeholder entry and a finished load, so a half-loaded
        // list is never returned.
        AppRun.await("the cities", () -> cities.getCount() > 1 && !((ChangeLanguageActivity) screen).getViewModel().getIsLoading().getValue());
        return cities;
    }

    /**
     * Right-to-left layout direction on the decor view is how the tests tell that Arabic took
     * effect.
     */
    private static boolean rtl(Activity screen) {
        return screen.getWindow().getDecorView().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
