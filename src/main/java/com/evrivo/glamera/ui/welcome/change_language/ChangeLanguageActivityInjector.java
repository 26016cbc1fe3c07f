/*
 * Gives the language screen its preferences object by writing the activity's package-visible field
 * directly, one assignment per call.
 */
package com.evrivo.glamera.ui.welcome.change_language;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the injected preferences field directly, so it must run before initViews uses appPreferences.
 */
public final class ChangeLanguageActivityInjector {
  public static void injectAppPreferences(ChangeLanguageActivity instance,
      AppPreferences preferences) {
    instance.appPreferences = preferences;
  }
}
