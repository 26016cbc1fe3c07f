/*
 * Persists login state, profile, notification settings and app-wide choices as JSON strings or
 * booleans in two SharedPreferences stores. The session store holds the user, profile,
 * notification settings, guest flag and push-token flag, and clearPreferences wipes it. The other
 * store holds country, the first-launch flag and recent searches, and these survive a clear.
 * Getters parse the stored JSON with a fresh Gson on every call, so each returns a new object, and
 * edits to it are not saved until the matching setter runs. Login checks and the auth header both
 * come from the stored User's token.
 */
package com.evrivo.glamera.data.local.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.api.Profile;
import com.evrivo.glamera.data.model.api.User;
import com.evrivo.glamera.data.model.other.Country;
import com.evrivo.glamera.data.model.other.SearchBean;
import com.evrivo.glamera.data.remote.request.UpdateNotificationSettingsRequest;
import com.evrivo.glamera.utils.ResourceProvider;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Manages storing and retrieving data from preference storage.
 */
public class AppPreferences {

    public static final String PREF_USER_SESSION = "PREF_USER_SESSION";
    public static final String PREF_APP_SETTINGS = "PREF_APP_SETTINGS";

    private static final String KEY_USER_DATA = "KEY_USER_DATA"; // Login Data
    private static final String KEY_PROFILE_DATA = "KEY_PROFILE_DATA"; // Profile Data
    private static final String KEY_NOTIFICATION_SETTINGS = "KEY_NOTIFICATION_SETTINGS"; // Notification Settings
    private static final String KEY_IS_GUEST = "KEY_IS_GUEST"; // Is User a Guest, Not Logged In
    private static final String KEY_PUSH_TOKEN_IS_SENT = "KEY_PUSH_TOKEN_IS_SENT";
    private static final String KEY_FIRST_TIME = "KEY_FIRST_TIME"; // Check if it is first time to launch app
    private static final String KEY_COUNTRY_INFO = "KEY_COUNTRY_INFO"; // Country Info
    private static final String KEY_RECENT_SEARCH = "KEY_RECENT_SEARCH"; // Search Recent List

    private final SharedPreferences sessionPreferences; // User Data only, cleared by clearPreferences
    private final SharedPreferences appPreferences; // App global Preferences, Not cleared
    private final ResourceProvider resourceProvider;

    /**
     * Both stores are passed in, and the class keeps no cache, so every read goes straight to the
     * SharedPreferences instance.
     */
    public AppPreferences(SharedPreferences sessionPreferences, SharedPreferences appPreferences, ResourceProvider resourceProvider) {
        this.sessionPreferences = sessionPreferences;
        this.appPreferences = appPreferences;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Wipes only the session store, so country, the first-time flag and recent searches remain.
     * apply() updates memory at once and writes to disk in the background.
     */
    public void clearPreferences() {
        sessionPreferences.edit().clear().apply();
    }

    public Country getCountryInfo() {
        // Gson returns null for the empty default string, so a first read falls through to the
        // fallback below.
        String json = appPreferences.getString(KEY_COUNTRY_INFO, "");
        Country data = new Gson().fromJson(json, Country.class);
        // The fallback is used when nothing is stored or the stored country has a null or empty
        // code. It is built from resource strings and fixed IDs and is not written back, so it is
        // rebuilt on each call until setCountryInfo stores a country.
        if (data == null || data.getCountryCode() == null || data.getCountryCode().isEmpty()) {
            data = new Country();
            data.setCountryNameEn(resourceProvider.getString(R.string.egypt_en));
            data.setCountryNameAr(resourceProvider.getString(R.string.egypt_ar));
            data.setCountryNameCode(resourceProvider.getString(R.string.egypt_name_code));
            data.setCountryCode(resourceProvider.getString(R.string.eg_country_code));
            data.setCountryID(1938);
            data.setCityID(1044);
        }
        return data;
    }

    public Profile getLoggedInProfile() {
        String json = sessionPreferences.getString(KEY_PROFILE_DATA, "");
        Profile object = new Gson().fromJson(json, Profile.class);
        // A missing profile yields an empty Profile rather than null, so callers get an object
        // either way.
        if (object == null) {
            object = new Profile();
        }
        return object;
    }

    public User getLoggedInUser() {
        String json = sessionPreferences.getString(KEY_USER_DATA, "");
        User object = new Gson().fromJson(json, User.class);
        // Never returns null. With no stored user, the empty User has no token, which makes
        // isLoggedIn false.
        if (object == null) {
            object = new User();
        }
        return object;
    }

    public UpdateNotificationSettingsRequest getNotificationSettings() {
        String json = sessionPreferences.getString(KEY_NOTIFICATION_SETTINGS, "");
        // There is no fallback here, so this returns null until setNotificationSettings has stored
        // something.
        return new Gson().fromJson(json, UpdateNotificationSettingsRequest.class);
    }

    public List<SearchBean> getRecentSearch() {
        String json = appPreferences.getString(KEY_RECENT_SEARCH, "");
        // An empty string means nothing has been saved yet. The fresh list can be added to and
        // passed to setRecentSearch.
        if (json.isEmpty()) {
            return new ArrayList<>();
        } else {
            try {
                // TypeToken keeps the generic element type, so Gson builds SearchBean objects
                // rather than generic maps.
                Type listType = new TypeToken<List<SearchBean>>() {
                }.getType();
                return new Gson().fromJson(json, listType);
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }
    }

    public String getToken() {
        // Builds the header value with a Bearer prefix, e.g. token abc becomes "Bearer abc".
        // Returns null when not logged in.
        return isLoggedIn() ? "Bearer " + getLoggedInUser().getToken() : null;
    }

    public boolean isFirstTime() {
        // Defaults to true, so a fresh install reports a first launch until setFirstTime(false) is
        // called.
        return appPreferences.getBoolean(KEY_FIRST_TIME, true);
    }

    public boolean isGuest() {
        return sessionPreferences.getBoolean(KEY_IS_GUEST, false);
    }

    public boolean isLoggedIn() {
        // Logged in means the stored User has a non-null, non-empty token. Each getLoggedInUser
        // call here re-reads and re-parses the stored JSON.
        return getLoggedInUser() != null
                && getLoggedInUser().getToken() != null
                && !getLoggedInUser().getToken().isEmpty();
    }

    public boolean isTokenSentBefore() {
        return sessionPreferences.getBoolean(KEY_PUSH_TOKEN_IS_SENT, false);
    }

    public void setCountryInfo(Country info) {
        appPreferences.edit().putString(KEY_COUNTRY_INFO, new Gson().toJson(info)).apply();
    }

    public void setFirstTime(boolean isFirstTime) {
        appPreferences.edit().putBoolean(KEY_FIRST_TIME, isFirstTime).apply();
    }

    /**
     * Only ever writes true. Within this class, clearPreferences is the only way to reset the
     * flag.
     */
    public void setGuest() {
        sessionPreferences.edit().putBoolean(KEY_IS_GUEST, true).apply();
    }

    public void setLoggedInProfile(Profile data) {
        sessionPreferences.edit().putString(KEY_PROFILE_DATA, new Gson().toJson(data)).apply();
    }

    public void setLoggedInUser(User data) {
        sessionPreferences.edit().putString(KEY_USER_DATA, new Gson().toJson(data)).apply();
    }

    public void setNotificationSettings(UpdateNotificationSettingsRequest data) {
        sessionPreferences.edit().putString(KEY_NOTIFICATION_SETTINGS, new Gson().toJson(data)).apply();
    }

    public void setPushTokenSent(boolean isSent) {
        sessionPreferences.edit().putBoolean(KEY_PUSH_TOKEN_IS_SENT, isSent).apply();
    }

    /**
     * Replaces the whole stored list. To append, read getRecentSearch, add the item, then write
     * the list back.
     */
    public void setRecentSearch(List<SearchBean> searchData) {
        appPreferences.edit().putString(KEY_RECENT_SEARCH, new Gson().toJson(searchData)).apply();
    }
}
