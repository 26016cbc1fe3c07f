/*
 * Tests the sign-in screen's phone step against the local test backend. Each test uses send, which
 * launches the screen, picks the second country code, types a number and clicks the send-code
 * button. The valid case waits for the screen to start the verify activity and checks that the
 * backend now holds a code for that phone. The invalid cases check each error shown on the phone
 * field and that no next screen starts.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** J4: a phone number asks the backend for a code and opens the verify screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // AppRun.backend() is the in-process server the app calls; the tests later ask it which
        // code it sent.
        backend = AppRun.backend();
        // Marks the first run as done so the app treats this as a returning launch.
        AppRun.prefs().setFirstTime(false);
    }

    @Test
    public void validNumberOpensTheVerifyScreen() {
        // The number is typed with a leading 0, yet the intent extra and the backend code are
        // checked against AppRun.PHONE without it.
        SignInActivity screen = send("0" + AppRun.PHONE);
        // The send goes through the backend, so the verify screen starts later, not inside the
        // click.
        AppRun.await("the verify screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(VerifyPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AppRun.PHONE, next.getStringExtra("phoneNumber"));
        // A code stored under the bare phone number shows the request reached the backend.
        assertNotNull(backend.codeFor(AppRun.PHONE));
    }

    @Test
    public void emptyOrInvalidNumberShowsItsError() {
        SignInActivity screen = send("");
        EditText phone = screen.findViewById(R.id.phone_number_edit_text);
        assertEquals(screen.getString(R.string.empty_phone_number), phone.getError().toString());
        // Five digits must be rejected as invalid, which is a different message from the empty
        // case.
        phone.setText("12345");
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.send_code)).performClick();
        assertEquals(screen.getString(R.string.invalid_phone_number), phone.getError().toString());
        // Neither error may leave a started activity behind.
        assertNull(AppRun.nextScreen(screen));
    }

    /** Chooses Egypt's code (the seeded client's), types the number and sends it. */
    private static SignInActivity send(String number) {
        SignInActivity screen = AppRun.launch(SignInActivity.class);
        ((Spinner) screen.findViewById(R.id.country_code_spinner)).setSelection(1);
        ((EditText) screen.findViewById(R.id.phone_number_edit_text)).setText(number);
        // The always-true condition only makes await run pending work, so the spinner selection is
        // applied before the click.
        AppRun.await("the country code", () -> true);
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.send_code)).performClick();
        return screen;
    }
}
