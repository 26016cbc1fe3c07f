/*
 * Builds RepositoryViewModel instances for ViewModelProvider, giving each one the single
 * EncryptedRepository held by this factory.
 */
package com.payment.paymentsdk.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.payment.paymentsdk.secure.viewmodel.RepositoryViewModel;
import com.payment.paymentsdk.repository.EncryptedRepository;

public final class RepositoryViewModelFactory implements ViewModelProvider.Factory {
    private final EncryptedRepository repo;
    public RepositoryViewModelFactory(EncryptedRepository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts RepositoryViewModel itself or any supertype of it, such as
        // ViewModel, and any other requested class throws.
        if (!modelClass.isAssignableFrom(RepositoryViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call creates a new view model, but every instance shares the same repository.
        return (T) new RepositoryViewModel(repo);
    }
}
