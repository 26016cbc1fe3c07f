/*
 * Fills the public disposable field of any BaseRepository, including subclasses such as
 * AuthRepository, with a value from a Provider of CompositeDisposable, after the object has been
 * constructed.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public BaseRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<BaseRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new BaseRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(BaseRepository instance) {
        injectDisposable(instance, disposableProvider.get());
    }

    /**
     * A plain field write: a later call replaces the earlier disposable, and from then on
     * dispose() acts only on the new one.
     */
    public static void injectDisposable(BaseRepository instance, CompositeDisposable disposable) {
        instance.disposable = disposable;
    }
}
