/*
 * log first updates the app's session flag for the open and close actions. It then wraps the
 * action type and its content in a data object. That object is nested in an envelope carrying the
 * topic, user, session id, language, device type and OS version, which is passed to the session's
 * send.
 */
package userflow;

import android.os.Build;

import com.evrivo.glamera.data.enums.SocketKeys;
import com.evrivo.glamera.data.enums.SocketTopics;
import com.evrivo.glamera.data.enums.UserFlowActionTypes;
import com.evrivo.glamera.utils.AppStateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import analytics.AnalyticsSession;

/**
 * Logs a step of the user's flow (session opened, provider clicked, book now, ...; see
 * {@link UserFlowActionTypes}) into the analytics session, as an "event" message with the user,
 * the action and its content. Opening and closing the flow marks the session active or not.
 */
public final class ActivityLogger {
    private ActivityLogger() {
    }

    public static void log(int userId, AnalyticsSession session, int actionType, JSONObject content) {
        // The flag is set before anything is built or sent, so it changes even if building or
        // sending fails.
        if (actionType == UserFlowActionTypes.OPEN_SESSION) AppStateUtils.setSessionActive(true);
        else if (actionType == UserFlowActionTypes.CLOSE_SESSION) AppStateUtils.setSessionActive(false);
        try {
            // A null content becomes an empty object, so the CONTENT key is always present.
            JSONObject data = new JSONObject()
                    .put(SocketKeys.ACTION_TYPE, actionType)
                    .put(SocketKeys.CONTENT, content == null ? new JSONObject() : content);
            // The session id is read at each call, so every message carries the current token. The
            // language is the default locale's code, for example "en".
            session.send(new JSONObject()
                    .put(SocketKeys.TOPIC, SocketTopics.EVENT)
                    .put(SocketKeys.USER_ID, userId)
                    .put(SocketKeys.TOKEN, session.getSessionId())
                    .put(SocketKeys.LANG, Locale.getDefault().getLanguage())
                    .put(SocketKeys.DEVICE_TYPE, "android")
                    .put(SocketKeys.OS_VERSION, Build.VERSION.RELEASE)
                    .put(SocketKeys.DATA, data));
        } catch (JSONException e) {
            // Rethrown unchecked; log declares no checked exception.
            throw new IllegalStateException(e);
        }
    }
}
