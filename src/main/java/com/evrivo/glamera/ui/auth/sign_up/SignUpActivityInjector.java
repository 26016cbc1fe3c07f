package com.evrivo.glamera.ui.auth.sign_up;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Field injector for SignUpActivity. The preferences field is package-private so this class can
 * set it directly.
 */
public final class SignUpActivityMembersInjector implements mc.a<SignUpActivity> {

  public static void injectPreferences(SignUpActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
