/*
 * Checks which screen the launcher starts for each stored state. A fresh install goes to the
 * language screen. A signed-in user goes home, and so does a guest after the preferences are
 * cleared and marked as past the first run. With the first run done and neither a user nor a
 * guest, sign-in opens.
 */
package com.evrivo.glamera.ui.welcome.splash;

import static org.junit.Assert.assertEquals;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** J1: the launcher routes a first run, a stored user, a guest and anyone else. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // The backend is started before every test, including the tests that only set preferences.
        backend = AppRun.backend();
    }

    @Test
    public void firstRunOpensTheLanguageScreen() {
        assertEquals(ChangeLanguageActivity.class.getName(), AppRun.nextScreen(AppRun.launch(SplashActivity.class)));
    }

    @Test
    public void storedUserOrGuestOpensHome() {
        AppRun.signIn(backend);
        assertEquals(HomeActivity.class.getName(), AppRun.nextScreen(AppRun.launch(SplashActivity.class)));
        AppRun.prefs().clearPreferences();
        // First-run is set to false again after clearing, so the guest case is not routed as a
        // first run.
        AppRun.prefs().setFirstTime(false);
        AppRun.prefs().setGuest();
        assertEquals(HomeActivity.class.getName(), AppRun.nextScreen(AppRun.launch(SplashActivity.class)));
    }

    @Test
    public void neitherOpensSignIn() {
        AppRun.prefs().setFirstTime(false);
        assertEquals(SignInActivity.class.getName(), AppRun.nextScreen(AppRun.launch(SplashActivity.class)));
    }
}
