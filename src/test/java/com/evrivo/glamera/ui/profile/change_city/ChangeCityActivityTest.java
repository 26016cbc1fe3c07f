/*
 * Checks that the city list is built from the country stored in preferences. A Country is filled
 * and stored before launch, then the test waits for one of its cities, and checks that a city of
 * another country is missing. Tapping the city stores its ID next to the unchanged country ID and
 * closes the screen.
 */
package com.evrivo.glamera.ui.profile.change_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.other.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J32: the backend's cities of the stored country; the city picked is stored. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCityActivityTest {

    @Test
    public void listsTheStoredCountrysCitiesAndStoresTheChoice() {
        AppRun.backend();
        // The country's name and code come from app resources, and its ID is set directly. It is
        // stored before launch so the screen asks for that country's cities.
        Country country = new Country();
        country.setCountryNameEn(RuntimeEnvironment.getApplication().getString(R.string.ksa_en));
        country.setCountryCode(RuntimeEnvironment.getApplication().getString(R.string.ksa_country_code));
        country.setCountryID(1940);
        AppRun.prefs().setCountryInfo(country);

        ChangeCityActivity screen = AppRun.launch(ChangeCityActivity.class);
        AppRun.await("the cities", () -> AppRun.shows(screen, "Jeddah"));
        // Cairo's absence shows the list is limited to the stored country.
        assertFalse(AppRun.shows(screen, "Cairo"));
        ((View) AppRun.find(screen.getWindow().getDecorView(), "Jeddah").getParent()).performClick();
        // Tapping the Jeddah row is expected to store city ID 2102, with the country ID left at
        // the one stored above.
        assertEquals(2102, AppRun.prefs().getCountryInfo().getCityID());
        assertEquals(1940, AppRun.prefs().getCountryInfo().getCountryID());
        // Checked without waiting, so the pick is expected to close the screen at once.
        assertTrue(screen.isFinishing());
    }
}
