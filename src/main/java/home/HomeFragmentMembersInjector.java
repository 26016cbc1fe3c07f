/*
 * Sets HomeFragment's package-private dependency fields from outside the class, with one static
 * method per field.
 */
package home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

public final class HomeFragmentMembersInjector {


  public static void injectAppPreferences(HomeFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectAnalytics(HomeFragment instance, analytics.AnalyticsSession analytics){
    instance.analytics = analytics;
  }
}
