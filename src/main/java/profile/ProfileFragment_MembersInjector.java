/*
 * Writes the injected preferences straight into ProfileFragment's package-private appPreferences
 * field.
 */
package profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class ProfileFragment_MembersInjector {
  public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences)
      {
    instance.appPreferences = appPreferences;
  }
}
