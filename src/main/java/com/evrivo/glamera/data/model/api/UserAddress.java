/*
 * Address record holding location text, street, building, floor and apartment numbers, mobile,
 * coordinates, status and owner ids. Fields are package-private so UserAddress$$Parcelable can set
 * and read them directly; the class itself exposes only getters.
 */
package com.evrivo.glamera.data.model.api;

public class UserAddress {
    int Status;
    String FloorNo;
    String BuildingNo;
    double Latitude;
    String Mobile;
    double Longitude;
    String ApartmentNo;
    String AddedDate;
    String AddUserId;
    int ClientId;
    String Street;
    int Id;
    String Location;

    /**
     * UserAddress$$Parcelable.read uses this constructor to create an empty instance before
     * filling each field.
     */
    public UserAddress() {
        
    }

    /**
     * Sets only Id and Location. The other numbers stay 0 or 0.0, and the other strings stay null.
     */
    public UserAddress(int id, String location) {
        Id = id;
        Location = location;
    }

    public int getStatus() {
        return Status;
    }

    public String getFloorNo() {
        return FloorNo;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getMobile() {
        return Mobile;
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getApartmentNo() {
        return ApartmentNo;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getAddUserId() {
        return AddUserId;
    }

    public int getClientId() {
        return ClientId;
    }

    public String getStreet() {
        return Street;
    }

    public int getId() {
        return Id;
    }

    public String getLocation() {
        return Location;
    }
}
