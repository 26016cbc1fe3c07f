/*
 * Static setters that assign the three injected fields of MyApplication directly, one field per
 * method; they work only from this package because the fields are package-private.
 */
package com.evrivo.glamera.app;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import analytics.AnalyticsSession;
import dagger.android.DispatchingAndroidInjector;

public final class MyApplicationMembersInjector {
    public static void injectAppPreferences(MyApplication instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectAndroidInjector(MyApplication instance, DispatchingAndroidInjector<Object> injector) {
        instance.injector = injector;
    }

    public static void injectAnalytics(MyApplication instance, AnalyticsSession analytics) {
        instance.analytics = analytics;
    }
}
