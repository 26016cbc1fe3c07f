/*
 * Fixes client, provider account and row status in one constructor call. There are no setters, so
 * each change needs a new instance.
 */
package com.evrivo.glamera.data.remote.request;

public class SaveProviderToFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int AccountSetupId;
    private int RowStatus;

    public SaveProviderToFavouriteRequest(int clientId, int accountSetupId, int rowStatus) {
        this.ClientId = clientId;
        this.AccountSetupId = accountSetupId;
        this.RowStatus = rowStatus;
    }
}
