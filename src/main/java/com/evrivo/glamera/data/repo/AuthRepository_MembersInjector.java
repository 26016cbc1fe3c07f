/*
 * Sets the disposable of an already constructed AuthRepository by delegating to
 * BaseRepository_MembersInjector, because that field is declared in the base class.
 */
package com.evrivo.glamera.data.repo;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.reactivex.disposables.CompositeDisposable;

public final class AuthRepository_MembersInjector implements MembersInjector<AuthRepository> {
    private final Provider<CompositeDisposable> disposableProvider;

    public AuthRepository_MembersInjector(Provider<CompositeDisposable> disposableProvider) {
        this.disposableProvider = disposableProvider;
    }

    public static MembersInjector<AuthRepository> create(Provider<CompositeDisposable> disposableProvider) {
        return new AuthRepository_MembersInjector(disposableProvider);
    }

    @Override
    public void injectMembers(AuthRepository instance) {
        // Takes a value from the provider on each call, so any disposable set earlier is replaced.
        BaseRepository_MembersInjector.injectDisposable(instance, disposableProvider.get());
    }
}
