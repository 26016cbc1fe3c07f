/*
 * Pairs a client with the service to drop from its favourites; the client id comes first in the
 * constructor.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteServiceFromFavouriteRequest extends BaseRequest {

    private int ClientId;
    private int ServiceId;

    public DeleteServiceFromFavouriteRequest(int clientId, int serviceId) {
        ClientId = clientId;
        ServiceId = serviceId;
    }
}
