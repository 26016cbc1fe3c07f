/*
 * Read-only offer record with no setters: description, image, salon name, the na value, package
 * and home-service markers, and the company, account setup, type and subtype ids.
 */
package com.evrivo.glamera.data.model.api;

public class Offer {
    private int Id;
    private int DoneInHome;
    private String desc;
    private String image;
    private String na;
    private String salon_na;
    private int CompanyId;
    private int AccountSetupId;
    private boolean IsPackage;
    private int OfferType;
    private int OfferSubType;

    public int getId() {
        return Id;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns the na field as its raw string, with no parsing and no percent sign added.
     */
    public String getOfferPercentage() {
        return na;
    }

    public String getImage() {
        return image;
    }

    public String getSalonName() {
        return salon_na;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }
    public boolean isPackage() {
        return IsPackage;
    }

    public int getOfferType() {
        return OfferType;
    }

    public int getOfferSubType() {
        return OfferSubType;
    }
}
