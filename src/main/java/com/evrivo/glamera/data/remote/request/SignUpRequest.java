/*
 * Gathers registration details through setters and reads each back through a matching getter.
 * These details are the name parts, birthday, country code, mobile number, device id and type,
 * FBToken and user name. getPhoneNumberWithCode combines two of these fields, so both should be
 * set before it is called.
 */
package com.evrivo.glamera.data.remote.request;

public class SignUpRequest extends BaseRequest {
    private String CountryCode;
    private String FBToken;
    private String MobileNumber;
    private String lastName;
    private String fristName;
    /**
     * Held as a String, so its date format is whatever the caller passes in.
     */
    private String Birthday;
    private String DeviceId;
    private String DeviceType;
    private String UserName;

    public String getBirthday() {
        return Birthday;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getFBToken() {
        return FBToken;
    }

    public String getFristName() {
        return fristName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }



    public String getUserName() {
        return UserName;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setFBToken(String fbToken) {
        FBToken = fbToken;
    }

    public void setFristName(String fristName) {
        this.fristName = fristName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Joins the two parts by plain concatenation with no separator. For example, country code
     * "+966" and mobile "501234567" give "+966501234567". If either part is unset, Java
     * concatenation puts the text "null" in its place.
     */
    public String getPhoneNumberWithCode() {
        return  CountryCode + MobileNumber;
    }
}
