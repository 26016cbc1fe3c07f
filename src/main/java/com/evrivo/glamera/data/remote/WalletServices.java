/*
 * Declares one call that posts a GetWalletRequest and returns the wallet history through a Single.
 */
package com.evrivo.glamera.data.remote;

import com.evrivo.glamera.data.remote.request.GetWalletRequest;
import com.evrivo.glamera.data.remote.response.GetWalletResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalletServices {
    @POST("ClientWallet/Get")
    Single<GetWalletResponse> getWalletHistory(@Body GetWalletRequest requestBody);


}
