/*
 * Runs the profile tab of HomeActivity against the local backend. Every test starts signed in,
 * with the profile tab selected. The tests check the user and wallet shown, the guest view,
 * switching to Arabic and the share intent. They also check that logging out or deleting the
 * account lands on the sign-in screen and changes the backend. Both of those actions go through
 * confirm: tap the row, accept the AlertDialog, then wait for the next started activity.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J29 profile tab, J31 change language, J41 share app, J7 log out and delete account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    private BackendServer backend;
    private User user;
    private HomeActivity home;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        user = AppRun.signIn(backend);
        home = AppRun.launch(HomeActivity.class);
        // The tab is switched through the bottom navigation, as a user tap would switch it, so
        // each test begins on the profile page of a signed-in user.
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_profile);
    }

    @Test
    public void showsTheUserAndWalletAndAGuestIsAskedToSignIn() {
        AppRun.await("the profile", () -> AppRun.shows(home, "Mona Adel"));
        assertTrue(AppRun.shows(home, "Egypt"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.wallet_balance_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.sign_in_container).getVisibility());

        AppRun.prefs().clearPreferences();
        AppRun.prefs().setGuest();
        // A fresh HomeActivity is launched after the prefs change, so the guest profile is built
        // from the guest state instead of reusing the signed-in screen.
        HomeActivity guest = AppRun.launch(HomeActivity.class);
        guest.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_profile);
        AppRun.await("the guest's profile", () -> guest.findViewById(R.id.sign_in_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, guest.findViewById(R.id.logged_in_layout).getVisibility());
    }

    @Test
    public void arabicFromTheChooserRestartsHome() {
        tapRow(R.string.change_language);
        AppRun.await("the chooser", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View arabic = AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.arabic));
        while (!arabic.isClickable()) arabic = (View) arabic.getParent();
        arabic.performClick();
        AppRun.await("home again", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), AppRun.nextScreen(home));
        // The test reads the process default Locale, so it covers the language switch itself and
        // not only the restart of home.
        assertEquals("ar", java.util.Locale.getDefault().getLanguage());
    }


    @Test
    public void shareAppOpensTheShareSheetWithTheLink() {
        tapRow(R.string.share_app_title);
        // The share row starts a chooser, and the text to share sits in the intent carried as
        // EXTRA_INTENT. That text must begin with share_app_body and contain share_link_base.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(home.getString(R.string.share_app_body)) && text.contains(home.getString(R.string.share_link_base)));
    }

    @Test
    public void logOutOpensSignInAndEndsTheSession() {
        confirm(R.string.log_out);
        assertFalse(AppRun.prefs().isLoggedIn());
        // The backend maps each session token to a ClientId, so the logout request must also
        // remove the token there. Checking only the local prefs would miss a session still open on
        // the server.
        assertFalse(backend.state().getAsJsonObject("sessions").has(user.getToken()));
    }

    @Test
    public void deleteAccountOpensSignInAndTheBackendForgetsTheClient() {
        confirm(R.string.delete_account);
        assertFalse(AppRun.prefs().isLoggedIn());
        // The backend's signIn throws IllegalArgumentException when no client that is not deleted
        // has this number. The throw therefore proves the server flagged the account as deleted.
        assertThrows(IllegalArgumentException.class, () -> backend.signIn(AppRun.COUNTRY_CODE, AppRun.PHONE));
    }

    private void tapRow(int row) {
        // The row is found by its label string, and the click goes to the label's direct parent,
        // the view expected to carry the row's listener.
        View text = AppRun.find(home.getWindow().getDecorView(), home.getString(row));
        ((View) text.getParent()).performClick();
    }

    /** Taps the profile row showing the text, confirms the dialog and waits for the sign-in screen. */
    private void confirm(int row) {
        tapRow(row);
        // The instanceof test is false for null too, so the wait goes on until an AlertDialog
        // exists, not just any dialog.
        AppRun.await("the dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // peek, unlike get, leaves the started intent queued, so it can still be read by the check
        // that follows.
        AppRun.await("the sign-in screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), AppRun.nextScreen(home));
        // isFinishing shows that home closed itself after starting the sign-in screen.
        assertTrue(home.isFinishing());
    }
}
