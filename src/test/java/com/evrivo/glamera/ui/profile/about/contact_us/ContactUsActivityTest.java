/*
 * Checks the contact form. Sending it empty sets an error on the message field. Sending it filled
 * stores exactly one message on the backend, shows a thank-you toast and closes the screen. Both
 * sends happen on the same screen instance.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J39: contact us refuses an empty message, then sends the form to the backend and closes. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {

    @Test
    public void emptyMessageIsRefusedAndAMessageIsSent() {
        BackendServer backend = AppRun.backend();
        ContactUsActivity screen = AppRun.launch(ContactUsActivity.class);
        EditText message = screen.findViewById(R.id.message_input);

        // The first send has every field empty, and only the message field's error is checked.
        screen.findViewById(R.id.send_button).performClick();
        assertNotNull(message.getError());

        ((EditText) screen.findViewById(R.id.name_input)).setText("Mona");
        ((EditText) screen.findViewById(R.id.subject_input)).setText("Giza");
        message.setText("Please add salons in Giza");
        screen.findViewById(R.id.send_button).performClick();
        // The screen finishing is taken as the sign that the send completed.
        AppRun.await("the screen closed", screen::isFinishing);
        // The toast is read after finishing, so it is the latest one shown.
        assertEquals("Thank you, we have received your message", ShadowToast.getTextOfLatestToast());
        synchronized (backend) {
            // Exactly one stored message, so the earlier empty send reached nothing.
            assertEquals(1, backend.state().getAsJsonArray("contactMessages").size());
            assertEquals("Please add salons in Giza", backend.state().getAsJsonArray("contactMessages").get(0).getAsJsonObject().get("message").getAsString());
        }
    }
}
