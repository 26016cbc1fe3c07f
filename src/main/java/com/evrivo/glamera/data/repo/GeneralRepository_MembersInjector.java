package com.evrivo.glamera.data.repo;

import mc.a;

/**
 * Fills the disposable on a GeneralRepository that was built elsewhere.
 */
public final class GeneralRepository_MembersInjector implements a<GeneralRepository> {
  private final od.a<vc.a> disposableProvider;

  public GeneralRepository_MembersInjector(od.a<vc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<GeneralRepository> create(
      od.a<vc.a> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    // Each call takes a fresh value from the provider, so it is shared only if the provider
    // returns the same instance.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
