/*
 * Unit checks on the data models, run against a plain Application rather than the app's own. One
 * test round-trips a CreateBooking through a Parcel the same way the booking screens hand it on.
 * Another builds AppPreferences over two real SharedPreferences files and checks what
 * clearPreferences keeps. The last serializes a CreateBookingRequest with Gson and checks the JSON
 * field names the endpoint expects.
 */
package com.evrivo.glamera.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.PackageService;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.CreateBooking;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.data.remote.request.CreateBookingRequest;
import com.evrivo.glamera.utils.ResourceProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules the booking steps, the session and the endpoints rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataModelTest {

    @Test
    public void createBookingSurvivesParcelBetweenBookingSteps() {
        // One service and one package with a single package service; the service goes into the
        // booking twice.
        ProviderSubTag service = new ProviderSubTag();
        service.setId(7);
        service.setTitle("Haircut");
        service.setPrice(150);
        ProviderSubTag pack = new ProviderSubTag();
        pack.setId(9);
        pack.setIsPackage(true);
        PackageService inPackage = new PackageService();
        pack.setPackageServices(Collections.singletonList(inPackage));
        CreateBooking booking = new CreateBooking();
        booking.setProviderID(3);
        booking.setBookingDate("2026-12-20");
        // The same ProviderSubTag instance is at positions 0 and 2, which the identity check below
        // depends on.
        booking.setSubTags(Arrays.asList(service, pack, service));
        booking.setUserAddress(new UserAddress(4, "Nile St."));

        Parcel parcel = Parcel.obtain();
        // Parcels.wrap turns the model into a Parcelable, and writeParcelable stores its class
        // name so it can be read back.
        parcel.writeParcelable(Parcels.wrap(booking), 0);
        // The read has to start from position 0, because writing left the position at the end of
        // the data.
        parcel.setDataPosition(0);
        // The class loader that loaded CreateBooking must be able to find the Parcelable wrapper
        // class.
        Parcelable read = parcel.readParcelable(CreateBooking.class.getClassLoader());
        CreateBooking copy = Parcels.unwrap(read);

        assertEquals(3, copy.getProviderID());
        // getFormattedDate turns "2026-12-20" into "20 Dec 2026".
        assertEquals("20 Dec 2026", copy.getFormattedDate());
        assertEquals(3, copy.getSubTags().size());
        assertEquals("Haircut", copy.getSubTags().get(0).getTitle());
        assertEquals(150, copy.getSubTags().get(0).getPrice(), 0);
        assertTrue(copy.getSubTags().get(1).isPackage());
        assertEquals(1, copy.getSubTags().get(1).getPackageServices().size());
        // Parceler writes a repeated instance once and reads it back as one object, so both
        // positions point to the same copy.
        assertTrue("one instance twice stays one instance", copy.getSubTags().get(0) == copy.getSubTags().get(2));
        assertEquals("Nile St.", copy.getUserAddress().getLocation());
    }

    @Test
    public void clearPreferencesDropsTheSessionButKeepsCountryAndFirstTimeFlag() {
        Context app = RuntimeEnvironment.getApplication();
        // The session file and the settings file are separate, which is how clearPreferences can
        // drop one and leave the other.
        SharedPreferences session = app.getSharedPreferences(AppPreferences.PREF_USER_SESSION, Context.MODE_PRIVATE);
        SharedPreferences settings = app.getSharedPreferences(AppPreferences.PREF_APP_SETTINGS, Context.MODE_PRIVATE);
        AppPreferences preferences = new AppPreferences(session, settings, new ResourceProvider(app));
        // A minimal user: only ClientId and Token are set, which is enough for isLoggedIn and
        // getToken.
        User user = new Gson().fromJson("{\"ClientId\":5,\"Token\":\"t0k\"}", User.class);
        preferences.setLoggedInUser(user);
        Country country = preferences.getCountryInfo();
        country.setCityID(77);
        // Starts from the stored default country (getCountryInfo) and changes only the city before
        // saving it.
        preferences.setCountryInfo(country);
        preferences.setFirstTime(false);
        assertTrue(preferences.isLoggedIn());
        // getToken puts the "Bearer " scheme in front of the stored token.
        assertEquals("Bearer t0k", preferences.getToken());

        preferences.clearPreferences();

        assertFalse(preferences.isLoggedIn());
        assertNull(preferences.getToken());
        // Once cleared, getLoggedInUser still gives back a user object, with ClientId 0, rather
        // than null.
        assertEquals(0, preferences.getLoggedInUser().getClientId());
        assertFalse(preferences.isFirstTime());
        // The country kept its changed city 77 and its default country code "+20", so it lives in
        // the settings file and survives.
        assertEquals(77, preferences.getCountryInfo().getCityID());
        assertEquals("+20", preferences.getCountryInfo().getCountryCode());
    }

    @Test
    public void bookingRequestUsesTheEndpointsFieldNames() {
        CreateBookingRequest request = new CreateBookingRequest();
        request.setAccountSetupId(3);
        request.setDate("2026-12-20");
        // BookingService takes the service id and the offer-settings id, in that order, as the
        // JSON below shows.
        request.setBookingServices(Collections.singletonList(new CreateBookingRequest.BookingService(7, 2)));
        request.setTransactionsPayments(Collections.singletonList(new CreateBookingRequest.TransactionPayment(150, 1)));

        // Plain Gson, so the field names come from the request class's own naming or annotations.
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();

        assertEquals(3, json.get("AccountSetupId").getAsInt());
        assertEquals("2026-12-20", json.get("Date").getAsString());
        JsonObject line = json.getAsJsonArray("BookingServices").get(0).getAsJsonObject();
        assertEquals(7, line.get("ServiceId").getAsInt());
        assertEquals(2, line.get("OfferSettingsId").getAsInt());
        assertEquals(150, json.getAsJsonArray("TransactionsPayments").get(0).getAsJsonObject().get("Amount").getAsDouble(), 0);
        // Gson leaves null fields out by default, so a list that was never set does not appear at
        // all.
        assertFalse("unset lists are left out", json.has("PackageIds"));
    }
}
