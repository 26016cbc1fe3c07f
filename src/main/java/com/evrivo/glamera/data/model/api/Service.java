/*
 * Describes one bookable service: identity, salon and home prices with and without discount,
 * images, durations, provider and site details, rating, tax rate and currency. Only CurrencyName,
 * DoneInHome and Favorite have setters, so those three can change after loading. getMinutes,
 * getEmployeeName, getPrice, getImage and getImagesList derive or redirect their results rather
 * than returning a same-named field.
 */
package com.evrivo.glamera.data.model.api;

import java.util.ArrayList;
import java.util.List;

public class Service {
    private int Id;
    private String Name;
    private String Description;
    private double MinDeposit;
    private boolean Favorite;
    private boolean HasOffer;
    private double PriceAfterDiscount;
    private double CurrentPrice;
    private double HomePriceAfterDiscount; // Serv Price After Offer Excatly
    private double HomePrice;// Serv Price
    private List<Image> ServiceImages;
    private String BookingMinutes;
    private String ProcessingMinutes;
    private int DoneInHome;
    private int AccountSetupId;
    private String EmployeeName;
    private String SiteName;
    private float RankScore;
    private int RanksCount;
    private String ImagePath;
    private String Address;
    private int ServiceTaxRate;

    private int BookingServiceId;
    private int OffersSettingId;
    private String Image;
    private int CurrencyId;
    private String NameAr;
    private String NameEn;
    private String CurrencyName;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public double getMinDeposit() {
        return MinDeposit;
    }

    public boolean isFavorite() {
        return Favorite;
    }

    public boolean isHasOffer() {
        return HasOffer;
    }

    public List<Image> getServiceImages() {
        return ServiceImages;
    }

    public String getBookingMinutes() {
        return BookingMinutes;
    }

    /**
     * Falls back field by field: BookingMinutes if it holds text, else ProcessingMinutes, else
     * "0". For example, BookingMinutes "" with ProcessingMinutes "45" gives "45", and both null
     * gives "0".
     */
    public String getMinutes() {
        if (BookingMinutes != null && !BookingMinutes.isEmpty()) {
            return BookingMinutes;
        } else if (ProcessingMinutes != null && !ProcessingMinutes.isEmpty()) {
            return ProcessingMinutes;
        } else {
            return "0";
        }
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getEmployeeName() {
        // Never returns null; a missing name becomes an empty string.
        return EmployeeName != null ? EmployeeName : "";
    }

    public String getSiteName() {
        return SiteName;
    }

    public float getRankScore() {
        return RankScore;
    }

    public int getRanksCount() {
        return RanksCount;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public String getAddress() {
        return Address;
    }

    public int getOffersSettingId() {
        return OffersSettingId;
    }

    /**
     * Returns the same OffersSettingId as getOffersSettingId.
     */
    public int getOfferSettingsID() {
        return OffersSettingId;
    }

    /**
     * Returns ImagePath, not the Image field.
     */
    public String getImage() {
        return ImagePath;
    }

    /**
     * The offer is chosen by OffersSettingId alone; HasOffer is not consulted. With CurrentPrice
     * 100 and PriceAfterDiscount 80, an id of 0 gives 100 and any other id gives 80.
     */
    public double getPrice() {   // if no offer show normal price
        if (getOffersSettingId() == 0) {
            return CurrentPrice;
        } else {
            return PriceAfterDiscount;
        }
    }

    /**
     * Builds a new list of ImagePath values, empty rather than null when ServiceImages is null or
     * empty.
     */
    public List<String> getImagesList() {
        List<String> imagesList = new ArrayList<>();
        if (ServiceImages != null) {
            if (!ServiceImages.isEmpty()) {
                for (Image image : ServiceImages) {
                    imagesList.add(image.ImagePath);
                }
            }
        }
        return imagesList;
    }

    public int getServiceTaxRate() {
        return ServiceTaxRate;
    }

    public int getBookingServiceId() {
        return BookingServiceId;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    /**
     * Unlike getPrice, the getExact* methods return the raw fields without consulting
     * OffersSettingId.
     */
    public double getExactHomePriceAfterOffer() {
        return HomePriceAfterDiscount;
    }

    public double getExactSalonPriceAfterOffer() {
        return PriceAfterDiscount;
    }

    public double getExactSalonPrice() {
        return CurrentPrice;
    }

    public double getExactHomePrice() {
        return HomePrice;
    }

    public int getCurrencyId() {
        return CurrencyId;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public void setDoneInHome(int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setFavorite(boolean favorite) {
        Favorite = favorite;
    }
}
