/*
 * Hands out a new FavouriteRepository on each get(). The two service interfaces and the
 * preferences come from their providers in the constructor's order: favourites, provider services,
 * preferences. The CompositeDisposable is then set on the inherited field through the members
 * injector. A repository is therefore complete only once both steps have run, and get() always
 * runs both.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.FavouriteServices;
import com.evrivo.glamera.data.remote.ProviderServices;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds FavouriteRepository through its constructor, then injects the disposable field.
 */
public final class FavouriteRepository_Factory implements Factory<FavouriteRepository> {
  private final Provider<FavouriteServices> favouriteServicesProvider;

  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public FavouriteRepository_Factory(
      Provider<FavouriteServices> favouriteServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.favouriteServicesProvider = favouriteServicesProvider;
    this.providerServicesProvider = providerServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public FavouriteRepository get() {
    // The argument order has to match the constructor, since favourites and provider services are
    // different interfaces.
    FavouriteRepository instance = newInstance(favouriteServicesProvider.get(), providerServicesProvider.get(), appPreferencesProvider.get());
    // Must follow construction, as the field belongs to the instance just made.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static FavouriteRepository_Factory create(
      Provider<FavouriteServices> favouriteServicesProvider,
      Provider<ProviderServices> providerServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only stores the four providers; nothing is built until get().
    return new FavouriteRepository_Factory(favouriteServicesProvider, providerServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static FavouriteRepository newInstance(FavouriteServices favouriteServices, ProviderServices providerServices, AppPreferences appPreferences) {
    // Calls the constructor only, so the disposable stays unset for callers that use this
    // directly.
    return new FavouriteRepository(favouriteServices, providerServices, appPreferences);
  }
}
