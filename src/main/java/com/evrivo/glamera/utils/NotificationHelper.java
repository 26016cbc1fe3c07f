/*
 * createNotification builds a high-priority, auto-cancelling notification that opens the given tap
 * intent. When an image URL is given and the image downloads, the notification shows that image.
 * showNotification makes sure the channel exists and posts the notification under the caller's id.
 */
package com.evrivo.glamera.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.evrivo.gentel_man.R;

/**
 * Builds and shows the app's push notifications. Called off the main thread (by the messaging
 * service), so a notification's image is downloaded right here.
 */
public final class NotificationHelper {
    private static final String CHANNEL_ID = "general";

    private NotificationHelper() {
    }

    public static Notification createNotification(Context context, String title, String body, String imageUrl,
                                                  PendingIntent pendingIntent) {
        // BigTextStyle lets a long body expand past one line. High priority is what versions
        // before O read instead of channel importance.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Blocks the calling thread for the whole download, up to the timeouts in
        // ImageUtils.download; a failure leaves a text-only notification.
        Bitmap image = imageUrl == null ? null : ImageUtils.download(imageUrl);
        if (image != null) {
            // This second setStyle replaces the text style, so the body moves to the summary line
            // under the picture.
            builder.setLargeIcon(image)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(body));
        }
        return builder.build();
    }

    public static void showNotification(Context context, Notification notification, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Channels exist from O on. Creating one that already exists with the same values does
            // nothing, so repeating this on every call still leaves one channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_general), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationManagerCompat.from(context).notify(id, notification);
    }
}
