/*
 * Hands out a new BookingRepository on each get(). The services and the preferences come from
 * their providers and go into the constructor. The CompositeDisposable is then written into the
 * inherited field through the members injector. That field has to be set before the instance is
 * returned, since checkCancelBooking adds its subscription to it.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.BookingDetailsServices;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds BookingRepository through its constructor, then injects the disposable field.
 */
public final class BookingRepository_Factory implements Factory<BookingRepository> {
  private final Provider<BookingDetailsServices> bookingServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public BookingRepository_Factory(
      Provider<BookingDetailsServices> bookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.bookingServicesProvider = bookingServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public BookingRepository get() {
    // Each get() asks every provider again, so whether these objects are shared depends on the
    // providers' scopes.
    BookingRepository instance = newInstance(bookingServicesProvider.get(), appPreferencesProvider.get());
    // Without this step the inherited disposable stays unset when the repository's methods first
    // subscribe.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static BookingRepository_Factory create(
      Provider<BookingDetailsServices> bookingServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only stores the providers; nothing is built until get().
    return new BookingRepository_Factory(bookingServicesProvider, appPreferencesProvider, disposableProvider);
  }

  /**
   * Calls the constructor only, so a repository built here has no disposable injected.
   */
  public static BookingRepository newInstance(BookingDetailsServices bookingServices, AppPreferences appPreferences) {
    return new BookingRepository(bookingServices, appPreferences);
  }
}
