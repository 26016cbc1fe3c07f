/*
 * Holds the parameters of a service search. The four-argument constructor fills the tag, home,
 * area and free-text filters. Latitude, longitude, paging and sort order can only be given
 * afterwards through setters.
 */
package com.evrivo.glamera.data.remote.request;

public class GetServicesRequest extends BaseRequest {
    private int ServiceTagId;
    /**
     * Held as an int rather than a boolean, so callers pass a number here, not true or false.
     */
    private int DoneInHome;
    private double Latitude;
    private double Longitude;
    private String FreeText;
    private int AreaId;
    private boolean PagingEnabled;
    private int SortBy;

    public GetServicesRequest() {
    }

    /**
     * Latitude, Longitude, PagingEnabled and SortBy keep their defaults (0.0, 0.0, false and 0)
     * unless the matching setters are called after this constructor.
     */
    public GetServicesRequest(int serviceTagId, int doneInHome, int areaId, String freeText) {
        this.ServiceTagId = serviceTagId;
        this.DoneInHome = doneInHome;
        this.AreaId = areaId;
        this.FreeText = freeText;
    }

    public String getFreeText() {
        return FreeText;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFreeText(String freeText) {
        FreeText = freeText;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        PagingEnabled = pagingEnabled;
    }

    public void setServiceTagId(int serviceTagId) {
        ServiceTagId = serviceTagId;
    }

    public void setSortBy(int sortBy) {
        SortBy = sortBy;
    }
}
