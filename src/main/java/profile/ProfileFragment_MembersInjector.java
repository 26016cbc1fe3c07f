package profile;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import mc.a;

public final class ProfileFragment_MembersInjector implements a<ProfileFragment> {
  public static void injectAppPreferences(ProfileFragment instance, AppPreferences appPreferences)
      {
    // The field is package-private so this injector, in the same package, can assign it.
    instance.appPreferences = appPreferences;
  }
}
