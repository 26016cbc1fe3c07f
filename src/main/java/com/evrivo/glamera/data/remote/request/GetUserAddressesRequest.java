/*
 * Holds the inputs of an address lookup, written only through four setters for client, app, device
 * type and a visibility flag, and never read back here. Each field stays 0 or false until its
 * setter runs.
 */
package com.evrivo.glamera.data.remote.request;

public class GetUserAddressesRequest extends BaseRequest {
    private int ClientId;

    public void setAppId(int appId) {
        AppId = appId;
    }

    private int AppId;

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setVisibleToGlamera(boolean visibleToGlamera) {
        VisibleToGlamera = visibleToGlamera;
    }

    private int device_type;
    private boolean VisibleToGlamera;
}
