/*
 * Asks for a client's services with a favourite flag; the constructor takes the flag before the
 * client id.
 */
package com.evrivo.glamera.data.remote.request;

public class GetFavouriteServicesRequest extends BaseRequest {

    private int ClientId;
    private boolean Favorite;

    public GetFavouriteServicesRequest(boolean favorite, int clientId) {
        Favorite = favorite;
        ClientId = clientId;
    }
}
