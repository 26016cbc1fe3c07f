/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * prefers the data payload, copying its string keys into a PushNotification, and falls back to the
 * notification payload only when the data map is empty. Data messages open a screen chosen by
 * getPendingIntent from the numeric notification type. Plain notification messages always open the
 * splash screen. Both paths use a request code taken from the current time for the PendingIntent
 * and pass it to NotificationHelper.showNotification.
 */
package com.evrivo.glamera.data.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.webkit.URLUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.PushNotification;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;
import com.evrivo.glamera.ui.welcome.splash.SplashActivity;
import com.evrivo.glamera.utils.IntentKeys;
import com.evrivo.glamera.utils.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Keys of the data payload map, matched case-sensitively against what the server sends.
     */
    private static final String KEY_NOTIFICATION_TITLE = "Title";
    private static final String KEY_NOTIFICATION_BODY = "Body";
    private static final String KEY_NOTIFICATION_TYPE = "NotificationType";
    private static final String KEY_ID = "Id";
    private static final String KEY_PROVIDER_ID = "AccountSetupId";
    private static final String KEY_DONE_IN_HOME = "DoneInHome";
    private static final String KEY_URL = "Link";
    private static final String KEY_BUSINESS_TYPE_NAME = "BusinessTypeName";
    private static final String KEY_IMAGE_PATH = "ImagePath";

    @Override
    public void onMessageReceived(RemoteMessage data) {
        // A message carrying both payloads takes this branch, so its notification part is ignored
        // here.
        if (data.getData().size() > 0) {
            System.out.println("=====> Data: " + data.getData().toString());
            PushNotification pushNotification = new PushNotification();
            pushNotification.setTitle(data.getData().get(KEY_NOTIFICATION_TITLE));
            pushNotification.setBody(data.getData().get(KEY_NOTIFICATION_BODY));
            String notificationType = data.getData().get(KEY_NOTIFICATION_TYPE);
            if (notificationType != null && !notificationType.isEmpty()) {
                // The type, id, provider id and done-in-home values must be decimal integers,
                // because Integer.valueOf parses them.
                pushNotification.setNotificationType(Integer.valueOf(notificationType));
            }

            // Each optional key is copied only when present, so absent keys leave the
            // PushNotification's defaults in place.
            if (data.getData().get(KEY_ID) != null) {
                pushNotification.setId(Integer.valueOf(data.getData().get(KEY_ID)));
            }
            if (data.getData().get(KEY_PROVIDER_ID) != null) {
                pushNotification.setProviderID(Integer.valueOf(data.getData().get(KEY_PROVIDER_ID)));
            }
            if (data.getData().get(KEY_DONE_IN_HOME) != null) {
                pushNotification.setDoneInHome(Integer.valueOf(data.getData().get(KEY_DONE_IN_HOME)));
            }
            if (data.getData().get(KEY_URL) != null) {
                pushNotification.setUrl(data.getData().get(KEY_URL));
            }
            if (data.getData().get(KEY_BUSINESS_TYPE_NAME) != null) {
                pushNotification.setBusinessTypeName(data.getData().get(KEY_BUSINESS_TYPE_NAME));
            }

            if (data.getData().get(KEY_IMAGE_PATH) != null) {
                pushNotification.setImage(data.getData().get(KEY_IMAGE_PATH));
            }
            sendDatNotification(pushNotification);
        } else if (data.getNotification() != null) {
            System.out.println("=====> Notification: " + data.getNotification().toString());
            sendNotification(data);
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param fcm FCM data received.
     */
    private void sendNotification(RemoteMessage fcm) {
        // The cast keeps only the low 32 bits of the millisecond clock. Two notifications shown in
        // different milliseconds therefore get different request codes, and FLAG_UPDATE_CURRENT
        // replaces extras only on a PendingIntent that has the same request code.
        int requestCode = (int) System.currentTimeMillis();
        Intent intent = new Intent(this, SplashActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A null title falls back to the app name. A null image URL is passed on as null rather
        // than converted to a string.
        NotificationHelper.showNotification(this, NotificationHelper.createNotification(this,
                fcm.getNotification().getTitle() == null ? getResources().getString(R.string.app_name) : fcm.getNotification().getTitle(),//title
                fcm.getNotification().getBody(),//Body
                fcm.getNotification().getImageUrl() == null ? null : fcm.getNotification().getImageUrl().toString(),//image
                pendingIntent), requestCode);
    }

    /**
     * Create and show a data notification containing the received FCM message.
     *
     * @param pushNotification push notification data received.
     */
    private void sendDatNotification(PushNotification pushNotification) {
        // The same time-based code is used for the PendingIntent built below and for
        // showNotification, as in sendNotification.
        int requestCode = (int) System.currentTimeMillis();

        NotificationHelper.showNotification(this, NotificationHelper.createNotification(this,
                pushNotification.getTitle(),//title
                pushNotification.getBody(),//Body
                pushNotification.getImage(),//image
                getPendingIntent(requestCode, pushNotification)), requestCode);
    }

    // Picks the screen to open from the notification type.
    private PendingIntent getPendingIntent(int requestCode, PushNotification pushNotification) {
        Intent intent;

        // Types 4, 5, 51 and 52 open provider details with a different mode. Nine booking types
        // open booking details for the id. Type 50 opens a web page, and any other value goes to
        // the splash screen.
        switch (pushNotification.getNotificationType()) {
            case 4:
                intent = new Intent(this, ProviderDetailsActivity.class);
                intent.putExtra(IntentKeys.PROVIDER_ID, pushNotification.getProviderID());
                // Marks the provider screen as opened from outside the normal navigation flow.
                intent.putExtra("fromDynamicLink", true);
                break;
            case 5:
                intent = ProviderDetailsActivity.serviceIntent(this, pushNotification.getProviderID(), pushNotification.getId(), pushNotification.getDoneInHome(), true);
                break;
            case 6:
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 41:
            case 42:
            case 43:
                intent = BookingDetailsActivity.newIntent(this, pushNotification.getId(), true);
                break;
            case 50:
                intent = WebViewActivity.createIntent(this, pushNotification.getTitle(),
                        URLUtil.guessUrl(pushNotification.getUrl()));
                break;
            case 51:
                intent = ProviderDetailsActivity.offerIntent(this, pushNotification.getProviderID(), pushNotification.getId(), pushNotification.getDoneInHome(), true);
                break;
            case 52:
                intent = ProviderDetailsActivity.packageIntent(this, pushNotification.getProviderID(), pushNotification.getId(), pushNotification.getDoneInHome(), true);
                break;
            default:
                intent = SplashActivity.createIntent(this);
                break;
        }

        // FLAG_UPDATE_CURRENT makes a PendingIntent that has the same request code carry this
        // intent's extras instead of stale ones.
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
