/*
 * Holds only the client id, given once to the constructor.
 */
package com.evrivo.glamera.data.remote.request;

public class NotificationRequest extends BaseRequest {

    private int ClientId;
    public NotificationRequest(int clientId) {
        ClientId = clientId;
    }
}
