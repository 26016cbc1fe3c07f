package com.evrivo.glamera.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Test support for running the app's jobs as a user would: the manifest's MyApplication (with its
 * Dagger graph) under Robolectric, the backend stand-in on the app's base URL, and waits that let
 * the app's network calls come back to the main thread.
 */
public final class AppRun {
    /**
     * The seeded client's number on the backend, without and with its country code.
     */
    public static final String COUNTRY_CODE = "+20";
    public static final String PHONE = "1001234567";

    private AppRun() {
    }

    /** The backend stand-in, started once per JVM and reset to its seed. */
    public static BackendServer backend() {
        // start is called for every test, and reset puts the state back to the seed, so data
        // changed by one test never reaches the next.
        BackendServer server = BackendServer.start(BackendServer.DEFAULT_PORT);
        server.reset();
        return server;
    }

    /** The preferences the app's graph injected into the application. */
    public static AppPreferences prefs() {
        // Reads the field of the running MyApplication, so the helpers change the same preferences
        // object the app's screens read.
        return ((MyApplication) RuntimeEnvironment.getApplication()).appPreferences;
    }

    /** The seeded client, signed in on the backend and stored as the app stores a verified user. */
    public static User signIn(BackendServer server) {
        // The backend's sign-in answer is parsed into the app's own User type, so the stored user
        // looks like one the app verified itself.
        User user = new Gson().fromJson(server.signIn(COUNTRY_CODE, PHONE), User.class);
        prefs().setFirstTime(false);
        prefs().setLoggedInUser(user);
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(String what, BooleanSupplier condition) {
        // Allows 10 seconds in wall-clock time, not looper time, because the replies come from
        // real network threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs the tasks posted to the main looper, which is where callbacks from the network
            // threads get delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so a condition that already holds
            // returns at once even after a slow idle.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // The short sleep gives the network threads time to work between looper passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start and resume, and the idle after it runs
        // whatever the screen posted while starting.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen the activity asked to start next, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started or when the intent has no explicit component.
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** The bookings list of this type (BookingType) in Home's bookings tab, or null before it shows. */
    public static View bookingList(HomeActivity home, int bookingType) {
        // Goes through every child fragment of every top-level fragment; a list without arguments,
        // or without the key (default -1), never matches.
        for (Fragment tab : home.getSupportFragmentManager().getFragments())
            for (Fragment list : tab.getChildFragmentManager().getFragments())
                if (list.getArguments() != null && list.getArguments().getInt("KEY_BOOKING_TYPE", -1) == bookingType)
                    return list.getView();
        return null;
    }

    /** Opens Home's bookings tab and returns the view with this id in the row showing the text. */
    public static View bookingRow(HomeActivity home, int bookingType, String text, int viewId) {
        home.findViewById(R.id.nav_booking).performClick();
        // Both the list and the row must exist before the wait ends, because the tab and its lists
        // load later than the click.
        await("the booking of " + text, () -> bookingList(home, bookingType) != null && find(bookingList(home, bookingType), text) != null);
        View row = find(bookingList(home, bookingType), text);
        while (row.findViewById(viewId) == null) row = (View) row.getParent();
        return row.findViewById(viewId);
    }

    /** Whether a visible view of the activity shows the text. */
    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The visible view showing exactly this text, or null. */
    public static View find(View v, String text) {
        // An invisible view hides its whole subtree, including the text views inside it.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the exact characters, with case, and no partial match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
