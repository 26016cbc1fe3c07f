/*
 * Hands out a new CreateBookingRepository on each get(). The booking services and the preferences
 * are taken from their providers and passed to the constructor. The CompositeDisposable is then
 * set on the inherited field through the members injector. Injecting after construction is
 * required because the base class takes that field by injection, not through this constructor.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.CreateBookingServices;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds CreateBookingRepository through its constructor, then injects the disposable field.
 */
public final class CreateBookingRepository_Factory implements Factory<CreateBookingRepository> {
  private final Provider<CreateBookingServices> createBookingServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public CreateBookingRepository_Factory(
      Provider<CreateBookingServices> createBookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.createBookingServicesProvider = createBookingServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CreateBookingRepository get() {
    // Each get() asks both providers again, so sharing follows their scopes.
    CreateBookingRepository instance = newInstance(createBookingServicesProvider.get(), appPreferencesProvider.get());
    // Runs before the instance leaves the factory, so its requests always find the disposable set.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static CreateBookingRepository_Factory create(
      Provider<CreateBookingServices> createBookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only stores the providers; nothing is built until get().
    return new CreateBookingRepository_Factory(createBookingServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Calls the constructor only and leaves the disposable unset.
   */
  public static CreateBookingRepository newInstance(CreateBookingServices createBookingServices, AppPreferences appPreferences) {
    return new CreateBookingRepository(createBookingServices, appPreferences);
  }
}
