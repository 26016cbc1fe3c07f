package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.remote.GeneralServices;

import od.a;

import pc.d_2;

/**
 * Builds a GeneralRepository and then injects the shared disposable, since the constructor does
 * not take it.
 */
public final class GeneralRepository_Factory implements d_2<GeneralRepository> {
  private final a<AppPreferences> appPreferencesProvider;

  private final a<GeneralServices> generalServicesProvider;

  private final a<vc.a> disposableProvider;

  public GeneralRepository_Factory(a<AppPreferences> appPreferencesProvider,
      a<GeneralServices> generalServicesProvider,
      a<vc.a> disposableProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public GeneralRepository get() {
    // The disposable must be injected before the instance is returned; without it every request
    // method would fail when it adds its subscription.
    GeneralRepository instance = newInstance(appPreferencesProvider.get(), generalServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static GeneralRepository_Factory create(
      a<AppPreferences> appPreferencesProvider,
      a<GeneralServices> generalServicesProvider,
      a<vc.a> disposableProvider) {
    return new GeneralRepository_Factory(appPreferencesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Builds the repository without injecting the disposable; callers must inject it themselves.
   */
  public static GeneralRepository newInstance(AppPreferences appPreferences,
      GeneralServices generalServices) {
    return new GeneralRepository(appPreferences, generalServices);
  }
}
