/*
 * Pairs a device id string with a user id. Each is set by its own setter and never read back here.
 */
package com.evrivo.glamera.data.remote.request;

public class LogOutRequest extends BaseRequest {

    private String DeviceId;
    private int UserId;

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}
