package com.evrivo.glamera.ui.welcome.change_language;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the injected preferences field directly, so it must run before setUp uses appPreferences.
 */
public final class ChangeLanguageActivity_MembersInjector
    implements mc.a<ChangeLanguageActivity> {
  public static void injectPreferences(ChangeLanguageActivity instance,
      AppPreferences preferences) {
    instance.appPreferences = preferences;
  }
}
