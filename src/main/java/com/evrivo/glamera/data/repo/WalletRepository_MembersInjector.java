package com.evrivo.glamera.data.repo;

import mc.a;

/**
 * Supplies the disposable that WalletRepository inherits from BaseRepository; the repository
 * declares no injected fields of its own.
 */
public final class WalletRepository_MembersInjector implements a<WalletRepository> {
  private final od.a<vc.a> disposableProvider;

  public WalletRepository_MembersInjector(od.a<vc.a> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static a<WalletRepository> create(
      od.a<vc.a> disposableProvider) {
    return new WalletRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(WalletRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
