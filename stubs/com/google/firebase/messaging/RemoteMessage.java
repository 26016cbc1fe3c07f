// Stand-in for Firebase Cloud Messaging's RemoteMessage (Google's servers are out of reach here):
// a message read from the extras that deliver it. Keys starting with "google." or "gcm." and the
// keys "from", "message_type" and "collapse_key" are the envelope; the rest are the data. The
// notification part is read from "gcm.n.*" (or the older "gcm.notification.*") keys.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Not Parcelable here, unlike Firebase's RemoteMessage, so it cannot be put into an Intent or
 * Bundle.
 */
public class RemoteMessage {

    private static final List<String> ENVELOPE_KEYS = Arrays.asList("from", "message_type", "collapse_key");

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data != null) return data;
        data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !ENVELOPE_KEYS.contains(key)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) return new Notification(bundle);
        }
        return null;
    }

    public static class Notification {

        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(Bundle bundle) {
            title = read(bundle, "title");
            body = read(bundle, "body");
            imageUrl = read(bundle, "image");
        }

        private static String read(Bundle bundle, String name) {
            String value = bundle.getString("gcm.n." + name);
            return value != null ? value : bundle.getString("gcm.notification." + name);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl == null ? null : Uri.parse(imageUrl);
        }
    }
}
