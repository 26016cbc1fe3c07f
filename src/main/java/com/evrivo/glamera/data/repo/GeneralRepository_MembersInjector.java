/*
 * Sets the inherited disposable container on a GeneralRepository that already exists, taking a
 * fresh value from the provider on each injectMembers call. The assignment is the same
 * BaseRepository_MembersInjector step that GeneralRepository_Factory.get performs.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GeneralRepository_MembersInjector implements MembersInjector<GeneralRepository> {
  private final Provider<CompositeDisposable> disposableProvider;

  public GeneralRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<GeneralRepository> create(
      Provider<CompositeDisposable> disposableProvider) {
    return new GeneralRepository_MembersInjector(disposableProvider);
  }

  @Override
  public void injectMembers(GeneralRepository instance) {
    BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
  }
}
