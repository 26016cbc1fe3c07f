package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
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

/** J7: log out and delete account from the profile tab. */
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
        home.getBinding().bottomNavigation.setSelectedItemId(R.id.nav_profile);
    }

    @Test
    public void logOutOpensSignInAndEndsTheSession() {
        confirm(R.string.log_out);
        assertFalse(AppRun.prefs().isLoggedIn());
        assertFalse(backend.state().getAsJsonObject("sessions").has(user.getToken()));
    }

    @Test
    public void deleteAccountOpensSignInAndTheBackendForgetsTheClient() {
        confirm(R.string.delete_account);
        assertFalse(AppRun.prefs().isLoggedIn());
        assertThrows(IllegalArgumentException.class, () -> backend.signIn(AppRun.COUNTRY_CODE, AppRun.PHONE));
    }

    /** Taps the profile row showing the text, confirms the dialog and waits for the sign-in screen. */
    private void confirm(int row) {
        View text = AppRun.find(home.getWindow().getDecorView(), home.getString(row));
        ((View) text.getParent()).performClick();
        AppRun.await("the dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await("the sign-in screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(SignInActivity.class.getName(), AppRun.nextScreen(home));
        assertTrue(home.isFinishing());
    }
}
