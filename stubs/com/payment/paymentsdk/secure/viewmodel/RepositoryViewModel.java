// Stand-in for the PayTabs payment SDK's RepositoryViewModel (com.paytabs:payment-sdk, not served):
// the view model that builds over the encrypted repository.
package com.payment.paymentsdk.secure.viewmodel;

import androidx.lifecycle.ViewModel;

import com.payment.paymentsdk.repository.EncryptedRepository;

public class RepositoryViewModel extends ViewModel {
    private final EncryptedRepository repository;

    public RepositoryViewModel(EncryptedRepository repository) {
        this.repository = repository;
    }

    public EncryptedRepository getRepository() {
        return repository;
    }
}
