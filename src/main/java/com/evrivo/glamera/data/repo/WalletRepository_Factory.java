/*
 * Hands out a new WalletRepository on each get(). The wallet services and the preferences come
 * from their providers into the constructor. The CompositeDisposable is then set on the inherited
 * field through the members injector. The disposable must be in place before the repository is
 * used, so get() always injects it before returning.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds WalletRepository through its constructor, then injects the disposable field.
 */
public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<WalletServices> walletServicesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public WalletRepository_Factory(
      Provider<WalletServices> walletServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.walletServicesProvider = walletServicesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public WalletRepository get() {
    // Each get() asks both providers again.
    WalletRepository instance = newInstance(walletServicesProvider.get(), appPreferencesProvider.get());
    // Runs before the instance is handed out.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static WalletRepository_Factory create(
      Provider<WalletServices> walletServicesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // Only stores the providers; nothing is built until get().
    return new WalletRepository_Factory(walletServicesProvider, appPreferencesProvider, disposableProvider);
  }

  public static WalletRepository newInstance(WalletServices walletServices, AppPreferences appPreferences) {
    // Calls the constructor only and leaves the disposable unset.
    return new WalletRepository(walletServices, appPreferences);
  }
}
