/*
 * Pairs a client id with the account setup id to drop from that client's favourites; both are
 * fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteProviderFromFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int AccountSetupId;

    public DeleteProviderFromFavouriteRequest(int clientId, int accountSetupId) {
        ClientId = clientId;
        AccountSetupId = accountSetupId;
    }
}
