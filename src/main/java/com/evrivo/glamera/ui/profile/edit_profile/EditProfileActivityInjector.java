/*
 * Sets EditProfileActivity's package-private preferences field from outside. The class lives in
 * the same package because of that field's access.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Injects the shared preferences into the package-private field of EditProfileActivity.
 */
public final class EditProfileActivityInjector {

    public static void injectAppPreferences(EditProfileActivity activity, AppPreferences preferences) { activity.preferences = preferences; }

}
