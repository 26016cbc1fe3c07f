/*
 * Sends one GetWalletRequest with the current client id and returns the reply through the
 * inherited request helper without checking any field of it.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.WalletServices;
import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

/**
 * The logged-in client's wallet: its balance and, month by month, its transactions.
 */
public class WalletRepository extends BaseRepository {
    private WalletServices walletServices;
    private AppPreferences appPreferences;

    public WalletRepository(WalletServices walletServices, AppPreferences appPreferences) {
        this.walletServices = walletServices;
        this.appPreferences = appPreferences;
    }

    /**
     * The balance is always computed; balanceOnly leaves the transactions out.
     */
    public LiveData<DataSource<GetWalletResponse>> getWalletHistory(boolean balanceOnly) {
        // The client id is read at call time; any reply passes the check, so a missing balance is
        // not caught here.
        return request(walletServices.getWalletHistory(new GetWalletRequest(true, balanceOnly, appPreferences.getLoggedInUser().getClientId())), r -> true);
    }
}
