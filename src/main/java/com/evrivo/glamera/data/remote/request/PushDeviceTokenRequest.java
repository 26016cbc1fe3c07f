/*
 * Collects device details and a push token through setters only. Nothing reads them back within
 * this class.
 */
package com.evrivo.glamera.data.remote.request;

public class PushDeviceTokenRequest extends BaseRequest {
    private String DeviceId;
    private String DeviceType;
    private String DeviceVersion;
    private String Token;
    /**
     * A nullable Integer, so it can stay null, whereas VersionCode is a plain int that defaults to
     * 0.
     */
    private Integer UserId;

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        DeviceVersion = deviceVersion;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    private int VersionCode;
}
