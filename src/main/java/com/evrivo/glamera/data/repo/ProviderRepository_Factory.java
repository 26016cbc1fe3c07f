/*
 * Hands out a new ProviderRepository on each get(). Unlike the other repositories, the constructor
 * takes the preferences first, then the provider and general services. The CompositeDisposable is
 * set on the inherited field afterwards through the members injector. get() performs both steps,
 * so instances from it always have the disposable.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.remote.GeneralServices;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds ProviderRepository through its constructor, then injects the disposable field.
 */
public final class ProviderRepository_Factory implements Factory<ProviderRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ProviderRepository_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ProviderRepository get() {
    // The order here must match the constructor: preferences, provider services, general services.
    ProviderRepository instance = newInstance(appPreferencesProvider.get(), providerServicesProvider.get(), generalServicesProvider.get());
    // Written after construction, before the instance is returned.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static ProviderRepository_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only stores the providers; nothing is built until get().
    return new ProviderRepository_Factory(appPreferencesProvider, providerServicesProvider, generalServicesProvider, disposableProvider);
  }

  public static ProviderRepository newInstance(AppPreferences appPreferences, ProviderServices providerServices, GeneralServices generalServices) {
    // Calls the constructor only, without the disposable.
    return new ProviderRepository(appPreferences, providerServices, generalServices);
  }
}
