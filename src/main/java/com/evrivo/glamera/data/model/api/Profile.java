/*
 * Read-only user profile record holding id, country code, email, mobile number, name and image
 * path, each returned as stored with no formatting or validation.
 */
package com.evrivo.glamera.data.model.api;

public class Profile {
    private int Id;
    private String CountryCode;
    private String Email;
    private String MobileNumber;
    private String Name;
    private String ImagePath;

    public int getId() {
        return Id;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getEmail() {
        return Email;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public String getName() {
        return Name;
    }

    public String getImagePath() {
        return ImagePath;
    }
}
