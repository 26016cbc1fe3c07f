package bookings;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import backend.BackendServer;

/** J23: the bookings tab lists upcoming, pending and history bookings, ten a page; a guest is asked to sign in. */
@RunWith(RobolectricTestRunner.class)
public class BookingsFragmentTest {

    @Test
    public void listsTheBackendsBookingsTenAPage() {
        BackendServer backend = AppRun.backend();
        // The signed-in client is stored before Home launches, so the bookings lists load that
        // client's bookings.
        AppRun.signIn(backend);
        JsonArray bookings = backend.state().getAsJsonArray("bookings");
        for (int i = 1; i <= 12; i++) {
            // Each new booking starts as a deep copy of the seed's second booking, with only Id
            // and Date replaced, so the backend treats it like that booking.
            JsonObject upcoming = bookings.get(1).getAsJsonObject().deepCopy();
            upcoming.addProperty("Id", 7100 + i);
            // The dates run from 31 to 42 days ahead, so all twelve land in the upcoming list; the
            // time part follows the seed's date format.
            upcoming.addProperty("Date", LocalDate.now().plusDays(30 + i) + "T00:00:00");
            bookings.add(upcoming);
        }
        View[] tabs = openBookings();
        RecyclerView upcoming = tabs[0].findViewById(R.id.recycler_view);
        // The upcoming list shows only its first page of 10, while pending (1) and history (2)
        // keep their seed counts.
        AppRun.await("the three lists", () -> upcoming.getAdapter().getItemCount() == 10
                && count(tabs[1]) == 1 && count(tabs[2]) == 2);
        // Scrolling far down makes the list ask for its next page; 13 rows is 10 plus the 3 left
        // over.
        AppRun.await("the second page", () -> {
            upcoming.scrollBy(0, 5000);
            return upcoming.getAdapter().getItemCount() == 13;
        });
    }

    @Test
    public void aGuestIsAskedToSignIn() {
        AppRun.backend();
        // The session flags are set before openBookings, because they must already hold when Home
        // launches.
        AppRun.prefs().setFirstTime(false);
        AppRun.prefs().setGuest();
        for (View tab : openBookings()) {
            assertTrue(tab.findViewById(R.id.login_required).isShown());
        }
    }

    private static int count(View tab) {
        // Assumes the list fragment's view holds a RecyclerView with its adapter already attached.
        return ((RecyclerView) tab.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** The upcoming, pending and history pages of the bookings tab. */
    private static View[] openBookings() {
        HomeActivity home = AppRun.launch(HomeActivity.class);
        home.findViewById(R.id.nav_booking).performClick();
        View[] tabs = new View[3];
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof BookingsFragment)) continue;
            for (Fragment list : f.getChildFragmentManager().getFragments()) {
                int type = list.getArguments().getInt("KEY_BOOKING_TYPE");
                // KEY_BOOKING_TYPE 1 fills slot 0 (upcoming), 0 fills slot 1 (pending), and any
                // other value fills slot 2 (history).
                tabs[type == 1 ? 0 : type == 0 ? 1 : 2] = list.getView();
            }
        }
        return tabs;
    }
}
