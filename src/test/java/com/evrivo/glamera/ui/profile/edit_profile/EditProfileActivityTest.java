/*
 * Covers the edit profile screen against a backend with a signed-in client. The first test opens
 * the profile tab on home, edits name, e-mail and image, and checks both the backend's client
 * record and the name now shown on home. The second checks the name and e-mail errors and that
 * nothing is saved. The third delivers a gallery result to a recreated screen and expects it not
 * to close. Images are picked by replaying a result to the request the screen started, with bytes
 * registered for the content URI.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import backend.BackendServer;

/** J30: the profile's name, e-mail and a picked image saved on the backend; the input errors. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Every test edits the signed-in client's profile.
        AppRun.signIn(backend);
    }

    @Test
    public void savesNameEmailAndPickedImageAndTheProfileTabShowsTheName() {
        // Home, with the profile tab open, stays behind the edit screen so the final check can see
        // the new name appear there.
        HomeActivity home = AppRun.launch(HomeActivity.class);
        home.findViewById(R.id.nav_profile).performClick();
        EditProfileActivity screen = open();
        // The old path is kept so the later check shows that the upload changed it.
        String oldImage = client().get("ImagePath").getAsString();

        ArrayList<View> image = new ArrayList<>();
        // The change-image control is found by its content description, not by visible text.
        screen.getWindow().getDecorView().findViewsWithText(image, screen.getString(R.string.change_image), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        image.get(0).performClick();
        // The image chooser is the latest dialog, and its gallery option starts the pick.
        AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.from_gallery)).performClick();
        Uri picked = Uri.parse("content://media/external/images/media/1");
        // The URI's content has to be registered before the result arrives, so the screen can read
        // bytes from it.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Replays a successful result for the exact intent the screen started, with the picked URI
        // as its data.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));

        input(screen, R.id.name_input).setText("Mona Samir");
        input(screen, R.id.email_input).setText("mona@example.com");
        save(screen);
        // Finishing is the sign that the update was accepted.
        AppRun.await("the update", screen::isFinishing);
        assertEquals("Mona Samir", client().get("Name").getAsString());
        assertEquals("mona@example.com", client().get("Email").getAsString());
        // Only a change is checked, since the new path is chosen by the backend.
        assertNotEquals(oldImage, client().get("ImagePath").getAsString());
        AppRun.await("the profile tab", () -> AppRun.shows(home, "Mona Samir"));
    }

    @Test
    public void emptyNameAndBadEmailShowTheirErrors() {
        EditProfileActivity screen = open();
        input(screen, R.id.name_input).setText("");
        save(screen);
        // The name is checked first; the e-mail is fixed up only after this error shows.
        assertEquals(screen.getString(R.string.empty_name), String.valueOf(input(screen, R.id.name_input).getError()));
        input(screen, R.id.name_input).setText("Mona Samir");
        input(screen, R.id.email_input).setText("mona@");
        save(screen);
        assertEquals(screen.getString(R.string.invalid_email), String.valueOf(input(screen, R.id.email_input).getError()));
        assertFalse(screen.isFinishing());
        // The seeded name is still there, so neither refused save reached the backend.
        assertEquals("Mona Adel", client().get("Name").getAsString());
    }

    @Test
    public void anImagePickedWhileTheScreenWasRecreatedIsDropped() {
        // Built with a controller instead of AppRun.launch, because recreate is needed.
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class).setup();
        ArrayList<View> image = new ArrayList<>();
        screen.get().getWindow().getDecorView().findViewsWithText(image, screen.get().getString(R.string.change_image), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        image.get(0).performClick();
        AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.get().getString(R.string.from_gallery)).performClick();
        // The request code is read before recreating, so the result below matches what the old
        // instance asked for.
        int request = shadowOf(screen.get()).getNextStartedActivityForResult().requestCode;
        screen.recreate();
        // The result goes to the new instance; it is expected to stay open rather than save and
        // finish.
        screen.get().onActivityResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertFalse(screen.get().isFinishing());
    }

    private EditProfileActivity open() {
        EditProfileActivity screen = AppRun.launch(EditProfileActivity.class);
        // Waiting for the seeded name means the fields are loaded before a test overwrites them.
        AppRun.await("the profile", () -> AppRun.shows(screen, "Mona Adel"));
        return screen;
    }

    private JsonObject client() {
        // The first client is the one sign-in uses. It is re-read on each call, so it reflects the
        // latest state.
        return backend.state().getAsJsonArray("clients").get(0).getAsJsonObject();
    }

    private static EditText input(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static void save(Activity screen) {
        // Save is found by its visible text, the save string.
        AppRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.save)).performClick();
    }
}
