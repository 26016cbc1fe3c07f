package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

import rc.k_2;

import uf.a;
import uf.o_2;

/**
 * Wallet endpoint. Its one call returns the client's wallet history from the ClientWallet Get
 * path.
 */
public interface WalletServices {
    @o_2("ClientWallet/Get")
    k_2<GetWalletResponse> getWalletHistory(@a GetWalletRequest requestBody);


}
