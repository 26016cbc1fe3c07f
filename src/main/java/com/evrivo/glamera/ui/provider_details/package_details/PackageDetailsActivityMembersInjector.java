package com.evrivo.glamera.ui.provider_details.package_details;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import mc.MembersInjector;

public final class PackageDetailsActivityMembersInjector implements MembersInjector<com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity> {
    /**
     * Sets the injected preferences; this must run before initViews, which reads prefs.
     */
    public static void injectPrefs(com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsActivity instance, AppPreferences prefs) {
        instance.prefs = prefs;
    }
}
