/*
 * Holds a country's ids, dialling code and English and Arabic names, filled through a constructor
 * or the setters. The Arabic name can only be read through getCountryNameLocalized, which chooses
 * a name by the device's default language. cityID is set only by its setter.
 */
package com.evrivo.glamera.data.model.other;

import java.util.Locale;

public class Country {

    private int cityID;
    private String countryCode;
    private int countryID;
    private String countryNameCode;
    private String countryNameEn;
    private String countryNameAr;

    public Country() {

    }

    public Country(int countryID, String countryCode, String countryNameEn, String countryNameAr, String countryNameCode) {
        this.countryID = countryID;
        this.countryCode = countryCode;
        this.countryNameEn = countryNameEn;
        this.countryNameAr = countryNameAr;
        this.countryNameCode = countryNameCode;
    }

    /**
     * Sets only the code; ids stay 0 and every name stays null, so the name getters return null.
     */
    public Country(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountryID() {
        return countryID;
    }

    public String getCountryNameCode() {
        return countryNameCode;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    /**
     * Picks the Arabic name only when Locale.getDefault() reports the language code "ar", whatever
     * the region; every other language gets the English name. The locale is read on each call, so
     * a change takes effect at the next call.
     */
    public String getCountryNameLocalized() {
        String locale = Locale.getDefault().getLanguage();
        if (locale.equals("ar")) {
            return countryNameAr;
        } else {
            return countryNameEn;
        }
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryID(int countryID) {
        this.countryID = countryID;
    }

    public void setCountryNameAr(String countryNameAr) {
        this.countryNameAr = countryNameAr;
    }

    public void setCountryNameCode(String countryNameCode) {
        this.countryNameCode = countryNameCode;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }
}
