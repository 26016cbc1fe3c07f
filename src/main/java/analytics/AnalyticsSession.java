/*
 * Holds a random UUID that stays fixed for the object's lifetime, and writes each given JSON
 * message to the Android log at info level under one tag.
 */
package analytics;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

/**
 * The app's user-flow analytics session: one per app start (the Dagger graph keeps a single
 * instance). Its id ties together the user-flow messages sent while it lasts; the messages go to
 * the device log, as the app has no analytics endpoint of its own.
 */
public class AnalyticsSession {
    private static final String TAG = "AnalyticsSession";

    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }

    public void send(JSONObject message) {
        Log.i(TAG, message.toString());
    }
}
