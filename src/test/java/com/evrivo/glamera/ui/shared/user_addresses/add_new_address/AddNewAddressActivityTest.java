package com.evrivo.glamera.ui.shared.user_addresses.add_new_address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** J34: a new address with its point from the map screen, saved on the backend and picked in booking step two. */
@RunWith(RobolectricTestRunner.class)
public class AddNewAddressActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        AppRun.signIn(backend);
    }

    @Test
    public void theMapsPointIsSavedAndPickedInBookingStepTwo() {
        AddNewAddressActivity form = AppRun.launch(AddNewAddressActivity.class);
        form.findViewById(R.id.location_edit).performClick();
        Intent toMap = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SelectAddressLocationActivity map = AppRun.launch(SelectAddressLocationActivity.class, toMap);
        LocationManager locations = (LocationManager) map.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.0444);
        here.setLongitude(31.2357);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).simulateLocation(here);
        described(map, R.string.my_location).performClick();
        described(map, R.string.confirm).performClick();
        AppRun.await("the pin's address", map::isFinishing);
        shadowOf(form).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        ((EditText) form.findViewById(R.id.building_no_edit)).setText("5");
        AppRun.find(form.getWindow().getDecorView(), form.getString(R.string.save)).performClick();
        AppRun.await("the new address", form::isFinishing);
        JsonArray addresses = backend.state().getAsJsonArray("addresses");
        JsonObject saved = addresses.get(addresses.size() - 1).getAsJsonObject();
        assertEquals(30.0444, saved.get("Latitude").getAsDouble(), 1e-6);
        assertEquals("5", saved.get("BuildingNo").getAsString());

        BookingStepTwoActivity.start(form, new Gson().fromJson("{doneInHome: true, subTags: [], currency: 'EGP'}", CreateBooking.class));
        BookingStepTwoActivity stepTwo = AppRun.launch(BookingStepTwoActivity.class, shadowOf(form).getNextStartedActivity());
        stepTwo.findViewById(R.id.address_row).performClick();
        Intent toList = shadowOf(stepTwo).getNextStartedActivityForResult().intent;
        UserAddressesActivity list = AppRun.launch(UserAddressesActivity.class, toList);
        String location = saved.get("Location").getAsString();
        AppRun.await("the new address listed", () -> AppRun.shows(list, location));
        View row = AppRun.find(list.getWindow().getDecorView(), location);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        list.findViewById(R.id.save_button).performClick();
        shadowOf(stepTwo).receiveResult(toList, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        AppRun.await("the address in step two", () -> AppRun.shows(stepTwo, location));
    }

    @Test
    public void savingWithoutALocationShowsItsError() {
        AddNewAddressActivity form = AppRun.launch(AddNewAddressActivity.class);
        AppRun.find(form.getWindow().getDecorView(), form.getString(R.string.save)).performClick();
        assertEquals(form.getString(R.string.empty_location), String.valueOf(((EditText) form.findViewById(R.id.location_edit)).getError()));
        assertFalse(form.isFinishing());
        assertEquals(1, backend.state().getAsJsonArray("addresses").size());
    }

    /** A geocoder that finds one address and records whether it was asked on the main thread. */
    @Implements(Geocoder.class)
    public static class RecordingGeocoder {
        static Boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            askedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "5 Nile Street");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = RecordingGeocoder.class)
    public void thePinsAddressIsLookedUpOffTheMainThread() {
        SelectAddressLocationActivity map = AppRun.launch(SelectAddressLocationActivity.class);
        described(map, R.string.confirm).performClick();
        AppRun.await("the pin's address", map::isFinishing);
        assertEquals("5 Nile Street", shadowOf(map).getResultIntent().getStringExtra(SelectAddressLocationActivity.KEY_ADDRESS));
        assertEquals(Boolean.FALSE, RecordingGeocoder.askedOnMainThread);
    }

    private static View described(Activity screen, int description) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }
}
