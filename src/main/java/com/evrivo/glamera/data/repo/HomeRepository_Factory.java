/*
 * Builds HomeRepository for dependency injection. get() takes both services from their providers,
 * runs the constructor, and then sets the inherited disposable through
 * BaseRepository_MembersInjector. Because the disposable is set only after construction, the
 * constructor can't use it. Each get() call creates a new repository.
 */
package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<ProviderServices> providerServicesProvider;

  private final Provider<GeneralServices> generalServicesProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public HomeRepository_Factory(Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HomeRepository get() {
    HomeRepository instance = newInstance(providerServicesProvider.get(), generalServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  public static HomeRepository_Factory create(
      Provider<ProviderServices> providerServicesProvider,
      Provider<GeneralServices> generalServicesProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new HomeRepository_Factory(providerServicesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * newInstance only runs the constructor, so a repository returned from here has no disposable
   * until injectDisposable is called on it.
   */
  public static HomeRepository newInstance(ProviderServices providerServices,
      GeneralServices generalServices) {
    return new HomeRepository(providerServices, generalServices);
  }
}
