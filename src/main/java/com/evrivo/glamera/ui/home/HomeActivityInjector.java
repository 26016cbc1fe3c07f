/*
 * Fills HomeActivity's injected fields, the preferences and the analytics session, from two
 * providers. injectMembers asks each provider once and passes the result to a static setter. The
 * setters write the activity's fields directly, so those fields must stay visible to this package.
 * The setters can also be called on their own with ready instances.
 */
package com.evrivo.glamera.ui.home;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsSession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of HomeActivity from their providers.
 */
public final class HomeActivityInjector implements MembersInjector<HomeActivity> {
    private final Provider<AppPreferences> preferencesProvider;
    private final Provider<AnalyticsSession> analyticsProvider;

    public HomeActivityInjector(Provider<AppPreferences> preferencesProvider,
                                       Provider<AnalyticsSession> analyticsProvider) {
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // Each provider is queried once per injection, so a fresh instance is obtained per call if
        // the provider is unscoped.
        injectAppPreferences(instance, preferencesProvider.get());
        // The analytics session is set after the preferences; each setter only writes its own
        // field.
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Writes the package-private field directly, so the field must not become private.
     */
    public static void injectAppPreferences(HomeActivity instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }

    /**
     * Writes the field directly, just as injectAppPreferences does, so the analytics field also
     * has to stay non-private.
     */
    public static void injectAnalytics(HomeActivity instance, AnalyticsSession analytics) {
        instance.analytics = analytics;
    }
}
