/*
 * Checks the two buttons of the app feedback screen. One should start a view intent for the store
 * page built from the package name. The other should open the contact form. Both clicks happen on
 * the same screen instance, one after the other.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J40: app feedback opens the app's store page, or the contact form. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackActivityTest {

    @Test
    public void ratesOnTheStoreOrWritesToUs() {
        AppRun.backend();
        AppFeedbackActivity screen = AppRun.launch(AppFeedbackActivity.class);

        screen.findViewById(R.id.rate_button).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        // A plain VIEW action with a market URI. Since the URI is built from getPackageName, the
        // check holds for any application ID.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());

        screen.findViewById(R.id.feedback_button).performClick();
        // Reading the next started screen here only sees the feedback button's start, because the
        // store intent was already taken off above.
        assertEquals(ContactUsActivity.class.getName(), AppRun.nextScreen(screen));
    }
}
