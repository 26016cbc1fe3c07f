/*
 * Tests a booking's details screen. The test books two services through the backend's HTTP API,
 * then opens the pending list in home's bookings tab and taps the booking row. Next it launches
 * the details screen from the intent that tap started and deletes the Hair styling line through
 * the confirmation dialog. At the end it checks that the screen and the backend's stored booking
 * both have one line left. twoServiceBooking signs the request with the token the sign-in left in
 * prefs.
 */
package com.evrivo.glamera.ui.booking.booking_details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.enums.BookingType;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** J24: a booking's details from the bookings tab; one of its service lines deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookingDetailsActivityTest {

    @Test
    public void bookingsTabOpensTheBookingAndOneServiceLineIsDeleted() throws IOException {
        BackendServer backend = AppRun.backend();
        // The booking request below needs the token this sign-in stores.
        AppRun.signIn(backend);
        int id = twoServiceBooking();
        HomeActivity home = AppRun.launch(HomeActivity.class);
        home.findViewById(R.id.nav_booking).performClick();
        // The pending list fills from the backend after the tab opens, so the test waits until
        // both the list and the provider's name are there.
        AppRun.await("the pending booking", () -> AppRun.bookingList(home, BookingType.PENDING) != null && AppRun.find(AppRun.bookingList(home, BookingType.PENDING), "Lamsa Beauty Lounge - Zamalek") != null);
        View row = AppRun.find(AppRun.bookingList(home, BookingType.PENDING), "Lamsa Beauty Lounge - Zamalek");
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // A default of 0 means the extra is missing, which cannot equal the created id.
        assertEquals(id, open.getIntExtra(IntentKeys.BOOKING_ID, 0));

        BookingDetailsActivity details = AppRun.launch(BookingDetailsActivity.class, open);
        AppRun.await("the booking's services", () -> AppRun.shows(details, "Hair styling"));
        View line = AppRun.find(details.getWindow().getDecorView(), "Hair styling");
        while (line.findViewById(R.id.iv_delete_service) == null) line = (View) line.getParent();
        line.findViewById(R.id.iv_delete_service).performClick();
        AppRun.await("the delete question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deletion waits on the backend, so the check is for the other service still showing and
        // the deleted one gone.
        AppRun.await("one service left", () -> !AppRun.shows(details, "Hair styling") && AppRun.shows(details, "Haircut & blow-dry"));
        // Reads the stored booking while holding the backend object's monitor.
        synchronized (backend) {
            for (JsonElement b : backend.state().getAsJsonArray("bookings"))
                if (b.getAsJsonObject().get("Id").getAsInt() == id)
                    assertEquals(1, b.getAsJsonObject().getAsJsonArray("Lines").size());
        }
    }

    /** The pending list of the bookings tab. */

    /** A haircut and a styling at the second provider, booked on the backend by the signed-in client. */
    private static int twoServiceBooking() throws IOException {
        // The booking is for tomorrow, or the day after when tomorrow is a Monday, so the date is
        // never in the past and avoids Monday.
        LocalDate day = LocalDate.now().plusDays(1);
        if (day.getDayOfWeek() == DayOfWeek.MONDAY) day = day.plusDays(1); // the provider's day off
        // Provider 2, services 201 and 202 at 15:00, with one payment of 630.
        String body = "{\"AccountSetupId\":2,\"Date\":\"" + day + "\",\"Time\":\"15:00:00\",\"BookingServices\":[{\"ServiceId\":201},"
                + "{\"ServiceId\":202}],\"TransactionsPayments\":[{\"PaymentTypeId\":1,\"Amount\":630}]}";
        // The endpoint is resolved against the app's base_url resource, so the request reaches the
        // same backend the app uses.
        Request request = new Request.Builder().url(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "v2/Booking/GlameraCreateWithPayment")
                .header("Authorization", AppRun.prefs().getToken()).post(RequestBody.create(MediaType.get("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The new booking's id is read from Result.Id in the JSON reply; a different reply
            // shape throws here.
            return answer.getAsJsonObject("Result").get("Id").getAsInt();
        }
    }
}
