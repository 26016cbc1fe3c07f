/*
 * Fills BranchActivity's preferences field with the value its provider returns at the moment of
 * injection.
 */
package com.evrivo.glamera.ui.main.branch;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected AppPreferences field of BranchActivity from its provider; the field must stay
 * non-private.
 */
public final class BranchActivityInjector implements MembersInjector<BranchActivity> {
    private final Provider<AppPreferences> preferencesProvider;

    public BranchActivityInjector(Provider<AppPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(BranchActivity instance) {
        // The provider is asked on every injectMembers call, so each injected activity gets
        // whatever the provider returns then.
        injectAppPreferences(instance, preferencesProvider.get());
    }

    public static void injectAppPreferences(BranchActivity instance, AppPreferences preferences) {
        instance.appPreferences = preferences;
    }
}
