package com.evrivo.glamera.data.remote.request;

/**
 * Service details as seen by one client; client id comes first.
 */
public class GetServiceDetailsRequest extends BaseRequest {
    private int Id;
    private int ClientId;

    public GetServiceDetailsRequest(int clientId, int id) {
        ClientId = clientId;
        Id = id;

    }
}
