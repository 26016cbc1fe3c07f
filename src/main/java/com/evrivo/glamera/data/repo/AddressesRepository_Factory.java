/*
 * Builds AddressesRepository instances for Dagger in two steps: get() first calls the constructor
 * with a service and a preferences object taken from their providers, then sets the inherited
 * disposable field through BaseRepository_MembersInjector. Each get() makes a new repository and
 * asks every provider once.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.AddressesServices;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class AddressesRepository_Factory implements Factory<AddressesRepository> {
  private final Provider<AddressesServices> addressesServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public AddressesRepository_Factory(
      Provider<AddressesServices> addressesServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.addressesServicesProvider = addressesServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public AddressesRepository get() {
    // newInstance alone skips the disposable step; get() is the path that performs both steps.
    AddressesRepository instance = newInstance(addressesServicesProvider.get(), appPreferencesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * create only stores the providers; nothing is fetched from them until get() runs.
   */
  public static AddressesRepository_Factory create(
      Provider<AddressesServices> addressesServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new AddressesRepository_Factory(addressesServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static AddressesRepository newInstance(AddressesServices addressesServices,
      AppPreferences appPreferences) {
    return new AddressesRepository(addressesServices, appPreferences);
  }
}
