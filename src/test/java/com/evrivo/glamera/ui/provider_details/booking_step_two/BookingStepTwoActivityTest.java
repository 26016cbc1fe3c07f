/*
 * Exercises booking step two for a haircut at provider 2. Each test reaches the screen through
 * stepTwo, which drives the provider screen and step one and returns once the wallet balance has
 * loaded. After the tests act on the screen, newBooking reads the last row of the backend's
 * bookings. Totals are parsed from the required amount text, so they can be compared before and
 * after a promo or payment choice.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneActivity;
import com.evrivo.glamera.ui.provider_details.success_booking.SuccessBookingActivity;
import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J18: booking step two, reached through the provider's screen and step one. */
@RunWith(RobolectricTestRunner.class)
public class BookingStepTwoActivityTest {
    /**
     * Set per test in setUp; newBooking reads its state and the card test marks its checkout paid.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        AppRun.signIn(backend);
    }

    @Test
    public void homeBookingWithAddressNoteAndPromoPaidInCashReachesTheBackend() {
        BookingStepTwoActivity step = stepTwo(true);
        step.findViewById(R.id.btn_confirm).performClick();
        // Confirming a home booking before any address is chosen shows this error.
        AppRun.await("the address error", () -> AppRun.shows(step, "Please choose an address"));

        step.findViewById(R.id.address_row).performClick();
        // The address row starts the addresses screen; the same intent is kept so its result can
        // be handed back below.
        Intent pick = shadowOf(step).getNextStartedActivity();
        UserAddressesActivity addresses = AppRun.launch(UserAddressesActivity.class, pick);
        AppRun.await("the addresses", () -> AppRun.shows(addresses, "Zamalek, Cairo"));
        tap(addresses, "Zamalek, Cairo");
        addresses.findViewById(R.id.save_button).performClick();
        // receiveResult gives step two the addresses screen's result as the result of that
        // request; the later check for address 601 depends on it.
        shadowOf(step).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());

        step.findViewById(R.id.note_row).performClick();
        AppRun.await("the note popup", () -> ShadowDialog.getLatestDialog() != null);
        View note = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) note.findViewById(R.id.et_note)).setText("Ring twice");
        // The popup's positive button stores the note, which the booking later carries as its
        // Comment.
        note.findViewById(R.id.btn_positive).performClick();

        double before = total(step);
        ((TextView) step.findViewById(R.id.et_promo_code)).setText("GLAM20");
        step.findViewById(R.id.apply_promo).performClick();
        // GLAM20 must lower the shown total; the exact discount is not checked.
        AppRun.await("the promo total", () -> total(step) < before);
        // Captured after the promo and before the payment choice; the booking's payments must add
        // up to this value.
        String charged = step.getViewModel().getBooking().getValue().getTotalWithTaxAndDeliveryWithoutWalletDeduction();

        tap(step, "Cash");
        // The amount shown once Cash is chosen; the backend's TotalRemainigValue must equal it.
        double toPay = total(step);
        step.findViewById(R.id.btn_confirm).performClick();
        AppRun.await("the confirmation", () -> SuccessBookingActivity.class.getName().equals(AppRun.nextScreen(step)));
        JsonObject booking = newBooking();
        assertEquals(1, booking.get("DoneInHome").getAsInt());
        // 601 is the address picked above; service 201 with offer 2001 is the haircut ticked in
        // stepTwo.
        assertEquals(601, booking.get("ClientAddressId").getAsInt());
        assertEquals("Ring twice", booking.get("Comment").getAsString());
        assertEquals("GLAM20", booking.get("PromoCode").getAsString());
        JsonObject line = booking.getAsJsonArray("Lines").get(0).getAsJsonObject();
        assertEquals(201, line.get("ServiceId").getAsInt());
        assertEquals(2001, line.get("OfferSettingsId").getAsInt());
        double paid = 0;
        // The amounts of all payment rows are summed, so the check holds however the charge is
        // split among them.
        for (JsonElement p : booking.getAsJsonArray("Payments")) paid += p.getAsJsonObject().get("Amount").getAsDouble();
        assertEquals(Double.parseDouble(charged), paid, 0.001);
        assertEquals(toPay, booking.get("TotalRemainigValue").getAsDouble(), 0.001);
    }

    @Test
    public void wrongPromoCodeShowsTheBackendsMessage() {
        BookingStepTwoActivity step = stepTwo(false);
        double before = total(step);
        ((TextView) step.findViewById(R.id.et_promo_code)).setText("NOSUCHCODE");
        step.findViewById(R.id.apply_promo).performClick();
        AppRun.await("the promo message", () -> AppRun.shows(step, "This promo code is not valid"));
        // A zero delta: a refused code must leave the total exactly as it was.
        assertEquals(before, total(step), 0);
    }

    @Test
    public void cardBookingWaitsUntilItsCheckoutIsPaid() {
        BookingStepTwoActivity step = stepTwo(false);
        tap(step, "Credit card");
        step.findViewById(R.id.btn_confirm).performClick();
        AppRun.await("the unpaid message", () -> AppRun.shows(step, "The payment has not been completed"));
        assertNull(AppRun.nextScreen(step));
        // The unpaid card booking is saved with status 6. Once the checkout is paid and confirm is
        // tapped again, its status becomes 0 with IsPaid 1.
        assertEquals(6, newBooking().get("BookingStatus").getAsInt());

        backend.markCheckoutPaid(backend.lastCheckoutId());
        step.findViewById(R.id.btn_confirm).performClick();
        AppRun.await("the confirmation", () -> SuccessBookingActivity.class.getName().equals(AppRun.nextScreen(step)));
        assertEquals(0, newBooking().get("BookingStatus").getAsInt());
        assertEquals(1, newBooking().get("IsPaid").getAsInt());
    }

    /** A haircut at the second provider (at the salon or at home) through Book now and step one's first free slot of the next open day. */
    private static BookingStepTwoActivity stepTwo(boolean home) {
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProviderDetailsActivity.class).putExtra(IntentKeys.PROVIDER_ID, 2));
        AppRun.await("the provider's tags", () -> AppRun.shows(provider, "Hair"));
        // The tab is switched before Hair is tapped, so the services and price awaited below are
        // the home ones.
        if (home) provider.findViewById(R.id.home_tab).performClick();
        // the haircut's price after its offer, at home or at the salon, once the tab's Hair tag is chosen
        String price = home ? "323.0 EGP" : "238.0 EGP";
        // Each poll taps Hair again while it is shown, so a tag list that reloads still gets the
        // tap. The wait ends once the offer price appears.
        AppRun.await("the hair services", () -> {
            if (AppRun.shows(provider, "Hair")) tap(provider, "Hair");
            return AppRun.shows(provider, price);
        });
        View row = AppRun.find(provider.getWindow().getDecorView(), "Haircut & blow-dry");
        while (row.findViewById(R.id.checkbox_image) == null) row = (View) row.getParent();
        row.findViewById(R.id.checkbox_image).performClick();
        provider.findViewById(R.id.book_now_button).performClick();

        BookingStepOneActivity one = AppRun.launch(BookingStepOneActivity.class, shadowOf(provider).getNextStartedActivity());
        RecyclerView days = one.findViewById(R.id.days_recycler_view);
        RecyclerView slots = one.findViewById(R.id.time_slots_recycler_view);
        // More than one day is needed because the second day, index 1, is chosen.
        AppRun.await("the days", () -> days.getAdapter().getItemCount() > 1);
        cell(days, 1).performClick();
        AppRun.await("the slots", () -> slots.getAdapter().getItemCount() > 0);
        cell(slots, 0).performClick();
        one.findViewById(R.id.btn_next).performClick();
        BookingStepTwoActivity step = AppRun.launch(BookingStepTwoActivity.class, shadowOf(one).getNextStartedActivity());
        // Returns only after the booking's wallet balance is non-zero, so the screen has its
        // wallet data before tests read totals.
        AppRun.await("the wallet", () -> step.getViewModel().getBooking().getValue().getWalletBalance() != 0);
        return step;
    }

    private static double total(BookingStepTwoActivity step) {
        // Takes the first space-separated token, so "238.0 EGP" gives 238.0; text without a
        // leading number throws NumberFormatException.
        return Double.parseDouble(((TextView) step.findViewById(R.id.tv_required_amount)).getText().toString().split(" ")[0]);
    }

    private JsonObject newBooking() {
        synchronized (backend) {
            JsonObject last = null;
            for (JsonElement b : backend.state().getAsJsonArray("bookings")) last = b.getAsJsonObject();
            // The last row's Id must be 20000 or more, so a preset booking such as 7002 at the end
            // fails the test. An empty array leaves last null, and this line throws.
            assertTrue(last.get("Id").getAsInt() >= 20000);
            return last;
        }
    }

    private static void tap(Activity activity, String text) {
        View v = AppRun.find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View cell(RecyclerView list, int position) {
        // Always uses view type 0, so it assumes each list has a single row type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }
}
