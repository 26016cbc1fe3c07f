package com.evrivo.glamera.data.repo;

import mc.a;

/**
 * Sets the inherited disposable field on a HomeRepository that was built elsewhere, reading a
 * fresh value from the provider on each call.
 */
public final class HomeRepository_MembersInjector implements a<HomeRepository> {
  private final od.a<vc.a> disposableProvider;

  public HomeRepository_MembersInjector(od.a<vc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<HomeRepository> create(
      od.a<vc.a> disposableProvider) {
    return new HomeRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(HomeRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
