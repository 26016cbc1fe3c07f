/*
 * Holds a client's new address. Only ClientId is required at construction; the text fields and
 * coordinates are filled in afterwards through setters. Unset strings stay null, and unset
 * Latitude and Longitude stay 0.0, so a caller that skips setLatitude or setLongitude leaves a
 * point at 0,0 rather than an empty value.
 */
package com.evrivo.glamera.data.remote.request;

public class AddNewAddressRequest extends BaseRequest {

    private String ApartmentNo;
    private String BuildingNo;
    private String FloorNo;
    private String Location;
    private String Mobile;
    private String Street;
    /**
     * Plain doubles, so a coordinate that was never set reads back as 0.0, not as missing.
     */
    private double Latitude;
    private double Longitude;
    private int    ClientId;

    public AddNewAddressRequest (int clientId){
        ClientId = clientId;
    }

    public String getApartmentNo() {
        return ApartmentNo;
    }

    public String getBuildingNo () {
        return BuildingNo;
    }

    public int getClientId () {
        return ClientId;
    }

    public String getFloorNo () {
        return FloorNo;
    }

    public double getLatitude () {
        return Latitude;
    }

    public String getLocation () {
        return Location;
    }

    public double getLongitude () {
        return Longitude;
    }

    public String getMobile () {
        return Mobile;
    }

    public String getStreet () {
        return Street;
    }

    public void setApartmentNo (String apartmentNo) {
        ApartmentNo = apartmentNo;
    }

    public void setBuildingNo (String buildingNo) {
        BuildingNo = buildingNo;
    }

    /**
     * Overwrites the id given to the constructor; the last value set wins.
     */
    public void setClientId (int clientId) {
        ClientId = clientId;
    }

    public void setFloorNo (String floorNo) {
        FloorNo = floorNo;
    }

    public void setLatitude (double latitude) {
        Latitude = latitude;
    }

    public void setLocation (String location) {
        Location = location;
    }

    public void setLongitude (double longitude) {
        Longitude = longitude;
    }

    public void setMobile (String mobile) {
        Mobile = mobile;
    }

    public void setStreet (String street) {
        Street = street;
    }
}
