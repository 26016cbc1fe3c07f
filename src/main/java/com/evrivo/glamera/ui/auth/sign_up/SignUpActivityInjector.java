/*
 * Assigns the preferences straight to SignUpActivity's field, so it must run before the activity
 * reads them.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Field injector for SignUpActivity. The preferences field is package-private so this class can
 * set it directly.
 */
public final class SignUpActivityInjector {

  public static void injectAppPreferences(SignUpActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
