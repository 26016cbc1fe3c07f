package com.evrivo.glamera.data.repo;

import com.evrivo.glamera.data.remote.GeneralServices;
import com.evrivo.glamera.data.remote.ProviderServices;

import od.a;

import pc.d_2;

/**
 * Creates HomeRepository with its two service dependencies, then sets the inherited disposable
 * container.
 */
public final class HomeRepository_Factory implements d_2<HomeRepository> {
  private final a<ProviderServices> providerServicesProvider;

  private final a<GeneralServices> generalServicesProvider;

  private final a<vc.a> disposableProvider;

  public HomeRepository_Factory(a<ProviderServices> providerServicesProvider,
      a<GeneralServices> generalServicesProvider,
      a<vc.a> disposableProvider) {
    this.providerServicesProvider = providerServicesProvider;
    this.generalServicesProvider = generalServicesProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public HomeRepository get() {
    // The disposable is injected after construction because the constructor does not take it;
    // calling newInstance alone leaves it unset.
    HomeRepository instance = newInstance(providerServicesProvider.get(), generalServicesProvider.get());
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers; nothing is resolved until get is called.
   */
  public static HomeRepository_Factory create(
      a<ProviderServices> providerServicesProvider,
      a<GeneralServices> generalServicesProvider,
      a<vc.a> disposableProvider) {
    return new HomeRepository_Factory(providerServicesProvider, generalServicesProvider, disposableProvider);
  }

  /**
   * Builds the repository without field injection, so the caller must inject the disposable before
   * any request runs.
   */
  public static HomeRepository newInstance(ProviderServices providerServices,
      GeneralServices generalServices) {
    return new HomeRepository(providerServices, generalServices);
  }
}
