/*
 * fetchWallet marks the state as loading and forwards the repository's wallet history result
 * unchanged through a mediator. It never touches the loading flag; the screen sets the final state
 * when the result arrives. The repository is disposed when the view model is cleared.
 */
package com.evrivo.glamera.ui.profile.wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.enums.DataStatus;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;
import com.evrivo.glamera.data.repo.WalletRepository;

import base.BaseViewModel;

/**
 * Loads the wallet: its balance and its transactions grouped by month.
 */
public class WalletViewModel extends BaseViewModel {

    private final WalletRepository repository;
    private final MediatorLiveData<DataSource<GetWalletResponse>> walletResult = new MediatorLiveData<>();

    public WalletViewModel(WalletRepository repository) {
        this.repository = repository;
    }

    void fetchWallet() {
        // The layout reads this state; WalletActivity replaces it once the result arrives.
        setState(DataStatus.LOADING);
        // Each call adds another source, so every result of every call reaches the observer.
        walletResult.addSource(repository.getWalletHistory(false), walletResult::setValue);
    }

    LiveData<DataSource<GetWalletResponse>> getWalletResult() {
        return walletResult;
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }
}
