/*
 * Supplies GeneralRepository instances through dagger's Factory interface. get() builds a new
 * repository from the preferences and services providers, then sets the inherited disposable
 * container through BaseRepository_MembersInjector. Each get() queries every provider again and
 * returns a distinct instance.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    // This must follow construction, because the container is assigned to a field of the built
    // object, not passed to the constructor.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
