/*
 * Builds AuthRepository objects for Dagger in two steps: the constructor receives the service,
 * preferences and resource provider, and then the CompositeDisposable is written into the field
 * declared in BaseRepository. Each get() asks all four providers again and returns a new
 * repository.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AuthServices;
import com.evrivo.glamera.utils.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
    private final Provider<AuthServices> authServiceProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public AuthRepository_Factory(
            Provider<AuthServices> authServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProvider, Provider<CompositeDisposable> disposableProvider) {
        this.authServiceProvider = authServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.resourceProvider = resourceProvider;
        this.disposableProvider = disposableProvider;
    }

    /**
     * Injection must follow construction because the request methods add to disposable, which
     * stays null until injectDisposable runs.
     */
    @Override
    public AuthRepository get() {
        AuthRepository instance = newInstance(authServiceProvider.get(), appPreferencesProvider.get(), resourceProvider.get());
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
        return instance;
    }

    public static AuthRepository_Factory create(
            Provider<AuthServices> authServiceProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ResourceProvider> resourceProvider, Provider<CompositeDisposable> disposableProvider) {
        return new AuthRepository_Factory(
                authServiceProvider, appPreferencesProvider, resourceProvider, disposableProvider);
    }

    /**
     * Builds the object without setting the disposable, so callers must inject it afterwards, as
     * get() does.
     */
    public static AuthRepository newInstance(AuthServices authService, AppPreferences appPreferences, ResourceProvider resourceProvider) {
        return new AuthRepository(authService, appPreferences, resourceProvider);
    }
}
