// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging; Google's
// servers are out of reach here): getToken() gives this install's token, made once at random and
// kept in the app's preferences, as a finished Task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final String PREFERENCES = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private final Context context;
    private String token;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(currentApplication());
        return instance;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            // With no Application found, the token is kept only in memory, so each process makes a
            // new one; the real client keeps its token across runs.
            SharedPreferences preferences = context == null ? null
                    : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            token = preferences == null ? null : preferences.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
                if (preferences != null) preferences.edit().putString(KEY_TOKEN, token).apply();
            }
        }
        return Tasks.forResult(token);
    }

    // The real client gets the context from FirebaseApp, which a manifest provider starts; here it
    // is the process's Application, as the framework reports it.
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
