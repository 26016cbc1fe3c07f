/*
 * Tests sign-up for a phone the backend has no client for. setUp goes through sign-in and the code
 * screen with that phone, and asserts that the verified code opens sign-up instead of home before
 * launching it. The happy test fills the name fields, picks a birthday in the date dialog and
 * submits. It then finds the new client in the backend's clients array and checks that its
 * birthday and user id match the stored user. The other test submits with nothing filled in.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;
import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** J6: a verified number the backend does not know signs up with a name and a birthday. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {
    /**
     * The number must not match any client in the backend's seed, or the code would open home
     * instead of sign-up.
     */
    private static final String NEW_PHONE = "1012345678";
    private BackendServer backend;
    private SignUpActivity screen;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        AppRun.prefs().setFirstTime(false);
        // sign-in (J4) and verify (J5) with a number the backend has no client for
        SignInActivity signIn = AppRun.launch(SignInActivity.class);
        ((Spinner) signIn.findViewById(R.id.country_code_spinner)).setSelection(1);
        ((EditText) signIn.findViewById(R.id.phone_number_edit_text)).setText(NEW_PHONE);
        AppRun.await("the country code", () -> true);
        AppRun.find(signIn.getWindow().getDecorView(), signIn.getString(R.string.send_code)).performClick();
        // next(signIn) waits for and removes the intent sign-in started, then the code screen is
        // launched with it.
        VerifyPhoneNumberActivity verify = AppRun.launch(VerifyPhoneNumberActivity.class, next(signIn));
        // The code is read back from the backend, so the test needs no fixed value.
        String code = backend.codeFor(NEW_PHONE);
        int[] boxes = {R.id.first_digit_edit_text, R.id.second_digit_edit_text, R.id.third_digit_edit_text, R.id.fourth_digit_edit_text};
        for (int i = 0; i < 4; i++) ((EditText) verify.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        // Typing the fourth digit submits the code; the started intent is read without any click.
        android.content.Intent signUp = next(verify);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        screen = AppRun.launch(SignUpActivity.class, signUp);
    }

    @Test
    public void nameAndBirthdayOpenHomeWithTheNewUser() {
        screen.getBinding().firstNameInput.setText("Nour");
        screen.getBinding().lastNameInput.setText("Hassan");
        screen.getBinding().birthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is May and the backend stores 1995-05-20.
        picker.updateDate(1995, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button only sets the date on the field later, so the test waits until the
        // field has text.
        AppRun.await("the birthday", () -> screen.getBinding().birthday.length() > 0);
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.sign_up)).performClick();
        // Sign-up goes straight to home once the backend has created the client.
        assertEquals(HomeActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("Nour Hassan", AppRun.prefs().getLoggedInUser().getName());
        JsonObject client = null;
        // Scans the whole clients array by MobileNumber; if none matches, client stays null and
        // the next line throws a NullPointerException.
        for (JsonElement c : backend.state().getAsJsonArray("clients")) {
            if (NEW_PHONE.equals(c.getAsJsonObject().get("MobileNumber").getAsString())) client = c.getAsJsonObject();
        }
        assertEquals("1995-05-20", client.get("Birthday").getAsString());
        // The user id stored on the phone must be the one the backend gave the new client.
        assertEquals(client.get("UserId").getAsInt(), AppRun.prefs().getLoggedInUser().getUserId());
    }

    @Test
    public void anEmptyNameShowsItsError() {
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.sign_up)).performClick();
        // With both names empty, the error goes on the first-name field.
        assertEquals(screen.getString(R.string.empty_name), screen.getBinding().firstNameInput.getError().toString());
        assertNull(AppRun.nextScreen(screen));
    }

    private static android.content.Intent next(Activity activity) {
        // Waits for the started intent and then removes it, so each call returns the next screen
        // only once.
        AppRun.await("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }
}
