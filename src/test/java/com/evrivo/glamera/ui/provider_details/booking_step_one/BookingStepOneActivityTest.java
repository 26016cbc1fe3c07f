/*
 * Follows a booking from the provider screen into step one and on to step two. A haircut is ticked
 * on provider 2's screen, and Book now must start step one, which is then launched from that
 * intent. The test checks the day list for the closed day and chooses an employee and the second
 * day. It then takes a slot away by editing another booking in the backend's state, so the same
 * day reloads without it.
 */
package com.evrivo.glamera.ui.provider_details.booking_step_one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** J17: booking step one, started by Book now on the provider's screen. */
@RunWith(RobolectricTestRunner.class)
public class BookingStepOneActivityTest {

    @Test
    public void offersOpenDaysAndFreeSlotsThenOpensStepTwo() {
        BackendServer backend = AppRun.backend();
        AppRun.signIn(backend);
        ProviderDetailsActivity provider = AppRun.launch(ProviderDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProviderDetailsActivity.class).putExtra(IntentKeys.PROVIDER_ID, 2));
        AppRun.await("the provider's tags", () -> AppRun.shows(provider, "Hair"));
        // Tapping the Hair tag loads its services. The row is found by its title, then climbed
        // until reaching the ancestor that holds its checkbox.
        tap(provider.getWindow().getDecorView(), "Hair");
        AppRun.await("the hair services", () -> AppRun.shows(provider, "Haircut & blow-dry"));
        View row = AppRun.find(provider.getWindow().getDecorView(), "Haircut & blow-dry");
        while (row.findViewById(R.id.checkbox_image) == null) row = (View) row.getParent();
        row.findViewById(R.id.checkbox_image).performClick();
        provider.findViewById(R.id.book_now_button).performClick();
        // Book now only records the intent; it is checked to name step one before being launched.
        Intent next = shadowOf(provider).getNextStartedActivity();
        assertEquals(BookingStepOneActivity.class.getName(), next.getComponent().getClassName());

        BookingStepOneActivity step = AppRun.launch(BookingStepOneActivity.class, next);
        RecyclerView days = step.findViewById(R.id.days_recycler_view);
        RecyclerView slots = step.findViewById(R.id.time_slots_recycler_view);
        AppRun.await("the days", () -> days.getAdapter().getItemCount() > 0);
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) // the provider is closed on Mondays
            assertNotEquals("Mon", ((TextView) cell(days, i).findViewById(R.id.tv_day)).getText().toString());
        // The employee is chosen before the day, so the slots fetched are that employee's; the
        // last check expects employee 211 on the booking.
        tap(step.getWindow().getDecorView(), "Nada Kamal");
        cell(days, 1).performClick();
        AppRun.await("the day's slots", () -> !texts(slots).isEmpty());
        // The third slot of the second listed day is the one taken away, so this needs at least
        // three slots.
        String taken = texts(slots).get(2);

        // another booking of the same employee takes that slot: choosing the day again no longer offers it
        synchronized (backend) {
            // Booking 7002 is edited while holding the backend's monitor, so its date and time
            // change together.
            for (JsonElement b : backend.state().getAsJsonArray("bookings")) {
                JsonObject booking = b.getAsJsonObject();
                if (booking.get("Id").getAsInt() == 7002) {
                    // The date is the view model's chosen day with a zero time. The slot text gets
                    // seconds appended, so a slot shown as 14:30 is stored as 14:30:00.
                    booking.addProperty("Date", step.getViewModel().booking.getBookingDate() + "T00:00:00");
                    booking.addProperty("Time", taken + ":00");
                }
            }
        }
        cell(days, 1).performClick();
        // Choosing the day again fetches its slots anew. The wait ends only when the list is
        // non-empty and no longer contains the taken time.
        AppRun.await("the slots without " + taken, () -> !texts(slots).isEmpty() && !texts(slots).contains(taken));
        cell(slots, 0).performClick();
        step.findViewById(R.id.btn_next).performClick();
        assertEquals(BookingStepTwoActivity.class.getName(), AppRun.nextScreen(step));
        assertEquals(211, step.getViewModel().booking.getEmployeeID());
    }

    private static void tap(View root, String text) {
        View v = AppRun.find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** The list's row at this position, bound as the list binds it (its taps reach the screen). */
    private static View cell(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static List<String> texts(RecyclerView slots) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < slots.getAdapter().getItemCount(); i++)
            out.add(((TextView) cell(slots, i).findViewById(R.id.time_text)).getText().toString());
        return out;
    }
}
