/*
 * Links a client to a service id, and both values come from the constructor.
 */
package com.evrivo.glamera.data.remote.request;

public class SaveServiceToFavouriteRequest extends BaseRequest {
    private int ClientId;
    private int ServiceId;

    /**
     * The second argument, named accountSetupId, is stored into ServiceId.
     */
    public SaveServiceToFavouriteRequest(int clientId, int accountSetupId) {
        ClientId = clientId;
        ServiceId = accountSetupId;
    }
}
