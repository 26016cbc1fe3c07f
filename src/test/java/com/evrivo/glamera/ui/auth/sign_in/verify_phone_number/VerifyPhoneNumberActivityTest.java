/*
 * Tests the phone-code screen for a client the backend already knows. setUp goes through the
 * sign-in screen with that client's number, then launches this screen with the intent sign-in
 * started, so the backend has sent a real code. type fills the four digit boxes one character
 * each. The tests check that the right code logs the user in and goes home, that a wrong or
 * incomplete code is refused, and that resend replaces the stored verification.
 */
package com.evrivo.glamera.ui.auth.sign_in.verify_phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** J5: the code the backend sent signs the user in; a wrong one is refused; resend sends a new one. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPhoneNumberActivityTest {
    /**
     * Key for this phone in the backend's verifications object: "20" in front of AppRun.PHONE.
     */
    private static final String KEY = "20" + AppRun.PHONE;
    private BackendServer backend;
    private VerifyPhoneNumberActivity screen;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        AppRun.prefs().setFirstTime(false);
        // the seeded client asks for a code on the sign-in screen (J4), which opens this one
        SignInActivity signIn = AppRun.launch(SignInActivity.class);
        ((Spinner) signIn.findViewById(R.id.country_code_spinner)).setSelection(1);
        ((EditText) signIn.findViewById(R.id.phone_number_edit_text)).setText(AppRun.PHONE);
        AppRun.await("the country code", () -> true);
        AppRun.find(signIn.getWindow().getDecorView(), signIn.getString(R.string.send_code)).performClick();
        AppRun.await("the verify screen", () -> shadowOf(signIn).peekNextStartedActivity() != null);
        // Launching with the captured intent gives this screen the phoneNumber extra that sign-in
        // put in.
        screen = AppRun.launch(VerifyPhoneNumberActivity.class, shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void theSentCodeOpensHomeWithTheUserStored() {
        // Filling all four boxes is enough to submit; no button is pressed.
        type(backend.codeFor(AppRun.PHONE));
        AppRun.await("home", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), AppRun.nextScreen(screen));
        User user = AppRun.prefs().getLoggedInUser();
        // 9501 is the user id the backend returns for the seeded phone, and its sessions map the
        // new token to client 501.
        assertEquals(9501, user.getUserId());
        JsonElement client = backend.state().getAsJsonObject("sessions").get(user.getToken());
        assertEquals(501, client.getAsInt());
    }

    @Test
    public void aWrongOrShortCodeIsRefused() {
        // Always picks a code different from the real one: if the sent code is 1234, 4321 is
        // typed.
        type(backend.codeFor(AppRun.PHONE).equals("1234") ? "4321" : "1234");
        AppRun.await("the refusal", () -> AppRun.shows(screen, "The verification code is not correct"));
        ((EditText) screen.findViewById(R.id.third_digit_edit_text)).setText("");
        ((EditText) screen.findViewById(R.id.fourth_digit_edit_text)).setText("5");
        AppRun.await("the invalid-code message", () -> AppRun.shows(screen, screen.getString(R.string.invalid_verification_code)));
        assertNull(AppRun.nextScreen(screen));
        // Neither attempt may store a logged-in user.
        assertFalse(AppRun.prefs().isLoggedIn());
    }

    @Test
    public void resendAfterTheCountdownSendsANewCode() {
        JsonElement first = backend.state().getAsJsonObject("verifications").get(KEY);
        // Advances the main looper's clock by 60 seconds so the resend countdown ends and the
        // resend link responds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        screen.findViewById(R.id.resend_code_text_view).performClick();
        AppRun.await("the new code", () -> AppRun.shows(screen, "A new verification code has been sent"));
        // A resend must put a new JSON element under the key, not leave the first one in place.
        assertNotSame(first, backend.state().getAsJsonObject("verifications").get(KEY));
    }

    private void type(String code) {
        int[] boxes = {R.id.first_digit_edit_text, R.id.second_digit_edit_text, R.id.third_digit_edit_text, R.id.fourth_digit_edit_text};
        // substring needs a code of at least four characters, or it throws
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
    }
}
