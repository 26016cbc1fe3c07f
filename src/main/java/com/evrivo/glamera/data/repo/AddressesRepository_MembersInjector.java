/*
 * Sets the disposable field of an AddressesRepository that already exists, the same single field
 * that AddressesRepository_Factory injects after construction; nothing else on the instance is
 * touched.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class AddressesRepository_MembersInjector implements MembersInjector<AddressesRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public AddressesRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<AddressesRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new AddressesRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(AddressesRepository instance) {
    // The provider is asked afresh on each call, so whether repositories share one
    // CompositeDisposable depends on that provider.
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
