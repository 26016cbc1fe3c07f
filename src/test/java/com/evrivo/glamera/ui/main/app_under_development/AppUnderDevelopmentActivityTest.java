/*
 * Checks that home hands over to the under-development screen when the backend's flag is on. The
 * test then checks that this screen shows the message taken from the backend's settings. Home's
 * finishing is the sign that the hand-over happened; the intent home started is then launched so
 * the lock screen gets whatever home passed on.
 */
package com.evrivo.glamera.ui.main.app_under_development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.BackendServer;

/** J9, J44: with the backend's 111 answer on, home gives way to the under-development screen with the server's message. */
@RunWith(RobolectricTestRunner.class)
public class AppUnderDevelopmentActivityTest {

    @Test
    public void homeOpensTheLockWithTheServersMessage() {
        BackendServer backend = AppRun.backend();
        // Has to be switched on before home launches, since home decides on its first call to the
        // backend.
        backend.setUnderDevelopment(true);
        AppRun.prefs().setFirstTime(false);
        AppRun.prefs().setGuest();
        HomeActivity home = AppRun.launch(HomeActivity.class);
        // Home finishing is taken as the sign that it handed over.
        AppRun.await("home to finish", home::isFinishing);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(AppUnderDevelopmentActivity.class.getName(), next.getComponent().getClassName());
        // The lock screen is launched with home's own intent, so it sees any extras home set.
        AppUnderDevelopmentActivity lock = AppRun.launch(AppUnderDevelopmentActivity.class, next);
        // The expected text is read from the backend's own settings, so the test follows whatever
        // message the backend holds.
        assertTrue(AppRun.shows(lock, backend.state().getAsJsonObject("settings").get("UnderDevelopmentMessage").getAsString()));
    }
}
