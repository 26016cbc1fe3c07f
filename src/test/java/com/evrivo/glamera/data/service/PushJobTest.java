/*
 * Checks push handling in the app under Robolectric. The first test sends a table of data messages
 * to MyFirebaseMessagingService one at a time. For each, it expects exactly one notification with
 * the right title, whose tap intent opens the listed screen with the listed extra. The second test
 * signs in and launches Home twice, and expects the Firebase token on the backend only after the
 * first launch. The backend's device list is read under the server object's lock because its
 * threads change it.
 */
package com.evrivo.glamera.data.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.evrivo.glamera.app.AppRun;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.home.HomeActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** J45: each kind of push shows a notification opening its screen; the push token is registered once after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void eachMessageShowsANotificationOpeningItsScreen() {
        // Resets the backend to its seed; push 6 names booking 7003.
        AppRun.backend();
        // type, data extras, then the screen the tap opens and one extra it carries
        Object[][] pushes = {
                {"4", new String[]{"AccountSetupId", "1"}, ProviderDetailsActivity.class, "providerID", 1},
                {"5", new String[]{"AccountSetupId", "1", "Id", "102", "DoneInHome", "0"}, ProviderDetailsActivity.class, "serviceID", 102},
                {"51", new String[]{"AccountSetupId", "1", "Id", "1", "DoneInHome", "0"}, ProviderDetailsActivity.class, "offerCategoryID", 1},
                {"52", new String[]{"AccountSetupId", "1", "Id", "1101", "DoneInHome", "0"}, ProviderDetailsActivity.class, "packageID", 1101},
                {"6", new String[]{"Id", "7003"}, BookingDetailsActivity.class, "bookingID", 7003},
                {"50", new String[]{"Link", "www.example.com/offer"}, WebViewActivity.class, "url", "http://www.example.com/offer"},
                {"1", new String[0], SplashActivity.class, null, null},
                {null, new String[]{"gcm.n.title", "Plain", "gcm.n.body", "Hello"}, SplashActivity.class, null, null},
        };
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Object[] push : pushes) {
            Intent message = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
            // A typed push carries NotificationType and a Title of "Push <type>"; the untyped row
            // instead uses the gcm.n.title and gcm.n.body keys of a plain notification message.
            if (push[0] != null) message.putExtra("NotificationType", (String) push[0]).putExtra("Title", "Push " + push[0]);
            String[] data = (String[]) push[1];
            // The extras array holds key and value pairs, so the loop steps by two.
            for (int i = 0; i < data.length; i += 2) message.putExtra(data[i], data[i + 1]);
            // startCommand hands the intent to the service as one incoming message.
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);

            // The manager is emptied after every row, so exactly one notification means this
            // message posted one.
            assertEquals(1, shadowOf(manager).size());
            Notification shown = shadowOf(manager).getAllNotifications().get(0);
            assertEquals(push[0] == null ? "Plain" : "Push " + push[0], shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            // Robolectric keeps the intent a PendingIntent was made from, so the target screen and
            // its extras can be checked without tapping.
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) push[2]).getName(), tap.getComponent().getClassName());
            if (push[3] != null) assertEquals(push[4], tap.getExtras().get((String) push[3]));
            manager.cancelAll();
        }
    }

    @Test
    public void pushTokenIsRegisteredOnceAfterSignIn() {
        BackendServer backend = AppRun.backend();
        User user = AppRun.signIn(backend);
        // The Firebase token the app will register; getResult assumes the token task has already
        // completed in this environment.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        AppRun.launch(HomeActivity.class);
        // The launch of Home is what sends the token; the wait ends once exactly one device entry
        // holds it.
        AppRun.await("the token registered", () -> registrations(backend, token) == 1);
        synchronized (backend) {
            JsonObject device = backend.state().getAsJsonArray("devices").get(0).getAsJsonObject();
            // The device is registered to the signed-in user's UserId.
            assertEquals(user.getUserId(), device.get("UserId").getAsInt());
            // Empties the server's device list, so any entry after the next launch is a new
            // registration.
            backend.state().add("devices", new JsonArray());
        }

        AppRun.launch(HomeActivity.class);
        long until = System.currentTimeMillis() + 1000;
        // Gives the second Home launch about a second of looper and network time before checking
        // that nothing was sent.
        AppRun.await("a second run of home", () -> System.currentTimeMillis() > until);
        assertEquals(0, registrations(backend, token));
    }

    private static int registrations(BackendServer backend, String token) {
        synchronized (backend) {
            int n = 0;
            for (com.google.gson.JsonElement d : backend.state().getAsJsonArray("devices")) {
                if (token.equals(d.getAsJsonObject().get("Token").getAsString())) n++;
            }
            return n;
        }
    }
}
