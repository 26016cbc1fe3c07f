/*
 * Serializable branch location with a string id, a detailed address and coordinates, all settable.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class Branch implements Serializable {

    private String Id;
    /**
     * Boxed Double, so an unset coordinate is null, and unboxing it to double throws
     * NullPointerException.
     */
    private Double Latitude, Longitude;
    private String DetailedAddress;

    public String getDetailedAddress() {
        return DetailedAddress;
    }

    public String getId() {
        return Id;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setDetailedAddress(String detailedAddress) {
        DetailedAddress = detailedAddress;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }
}
