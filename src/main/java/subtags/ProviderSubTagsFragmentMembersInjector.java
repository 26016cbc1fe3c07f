/*
 * Static setters that write straight into the fragment's fields. They must run before the fragment
 * first reads those fields. Calling one again overwrites the earlier value.
 */
package subtags;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsSession;
import provider.ProviderSubTagsFragment;

/**
 * Fills the fragment's preferences and analytics session fields, which the fragment uses without
 * null checks.
 */
public final class ProviderSubTagsFragmentMembersInjector {
  public static void injectPrefs(ProviderSubTagsFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectUserFlowTracker(ProviderSubTagsFragment instance,
      AnalyticsSession userFlowTracker) {
    instance.userFlowTracker = userFlowTracker;
  }
}
