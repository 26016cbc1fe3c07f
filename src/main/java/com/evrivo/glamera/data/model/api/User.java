/*
 * Serializable holder for a user's ids (user, client, company, account setup), user name, display
 * name, Token, image path, city and country.
 */
package com.evrivo.glamera.data.model.api;

import java.io.Serializable;

public class User implements Serializable {

    private int UserId;
    private int ClientId;
    private int CompanyId;
    private int AccountSetupId;

    private String UserName;
    private String Name;
    private String Token;
    private String ImagePath;
    private int CityId;
    private int CountryId;

    public int getUserId() {
        return UserId;
    }

    public int getClientId() {
        return ClientId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getName() {
        return Name;
    }

    public String getToken() {
        return Token;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public int getCityId() {
        return CityId;
    }

    public int getCountryId() {
        return CountryId;
    }

    /**
     * Only CityId, CountryId, ImagePath and Name have setters, so the ids, UserName and Token stay
     * as loaded. Because the class is Serializable, Java serialization writes the Token along with
     * every other field.
     */
    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setName(String name) {
        Name = name;
    }
}
