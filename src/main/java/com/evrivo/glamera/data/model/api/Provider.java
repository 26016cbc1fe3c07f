/*
 * Serializable provider record combining location, status flags, pricing and tax settings, ranking
 * text, a currency, working time, and lists of employees, images and features. Fields are
 * package-private so Provider$$Parcelable, in the same package, reads and writes them directly.
 * Most are exposed only through getters, while favorite status, default currency and sales tax
 * rate can be changed with setters. A few getters derive values: a formatted view count, a
 * prices-hint check and the main image path.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DeviceUtils;

import java.io.Serializable;
import java.util.List;

public class Provider implements Serializable {
    int Id;
    String Name;
    String Address;
    String AddedDate;
    double Longitude;
    double Latitude;
    boolean HasOffer;
    boolean HasFlashSale;
    String Image;
    boolean Favorite;
    boolean IsOpen;
    String offer_na;
    String RankScore;
    String RanksCount;
    String NumberOfViews;
    String DeliveryFees;
    boolean AllowDeposit;
    boolean PriceIncludeTax;
    int AcceptPaymentOnline;
    String GoogleMapsLink;
    String url;
    String SharingDeepLink;
    String PricesHint;
    int CompanyId;
    int CityId;
    int RankingCity;
    int SalesTaxRate;
    int NoOfDigitsToRound;
    double MinAcceptedOrderValue;
    Currency DefaultCurrency;
    WorkingTime WorkingTime;
    List<Employee> EmployeeList;
    List<Image> AccountImages;
    List<ProviderFeature> Features;

    public String getSharingDeepLink() {
        return SharingDeepLink;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public int getRankingCity() {
        return RankingCity;
    }

    public String getOfferPercentage() {
        return offer_na;
    }

    public int getId() {
        return Id;
    }

    /**
     * The site name is held in Name; unlike ProviderBranch, this class has no separate SiteName
     * field.
     */
    public String getSiteName() {
        return Name;
    }

    public String getAddress() {
        return Address;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public boolean isHasOffer() {
        return HasOffer;
    }

    public boolean isHasFlashSale() {
        return HasFlashSale;
    }

    public String getImage() {
        return Image;
    }

    public boolean isFavorite() {
        return Favorite;
    }

    public void setFavorite(boolean Favorite) {
        this.Favorite = Favorite;
    }

    public String getNumberOfViewsFormatted() {
        // NumberOfViews is text. Null or empty yields "0" without calling DeviceUtils; otherwise
        // it is parsed as a long, e.g. "1500" is passed on as 1500, and non-numeric text throws
        // NumberFormatException.
        if (NumberOfViews != null && !NumberOfViews.isEmpty()) {
            return DeviceUtils.formatCount(Long.parseLong(NumberOfViews));
        }
        return "0";
    }

    public String getDeliveryFees() {
        return DeliveryFees;
    }

    public boolean isAllowDeposit() {
        return AllowDeposit;
    }

    public boolean isPriceIncludeTax() {
        return PriceIncludeTax;
    }

    public int getAcceptPaymentOnline() {
        return AcceptPaymentOnline;
    }

    public String getGoogleMapsLink() {
        return GoogleMapsLink;
    }

    public String getUrl() {
        return url;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public Currency getDefaultCurrency() {
        return DefaultCurrency;
    }

    /**
     * Returns the held list itself, which may be null, so changes made by the caller change this
     * provider's list.
     */
    public List<Employee> getEmployeeList() {
        return EmployeeList;
    }

    public List<Image> getAccountImages() {
        return AccountImages;
    }

    public WorkingTime getWorkingTime() {
        return WorkingTime;
    }

    public double getMinAcceptedOrderValue() {
        return MinAcceptedOrderValue;
    }

    public int getCityId() {
        return CityId;
    }

    public void setDefaultCurrency(Currency defaultCurrency) {
        DefaultCurrency = defaultCurrency;
    }

    public String getRankScore() {
        return RankScore;
    }

    public String getRanksCount() {
        return RanksCount;
    }

    public int getSalesTaxRate() {
        return SalesTaxRate;
    }

    public void setSalesTaxRate(int salesTaxRate) {
        SalesTaxRate = salesTaxRate;
    }

    public int getNoOfDigitsToRound() {
        return NoOfDigitsToRound;
    }

    public String getPricesHint() {
        return PricesHint;
    }

    public boolean havePricesHint() {
        // True only for a non-null, non-empty hint; a string of spaces still counts as present.
        return PricesHint!= null && !PricesHint.isEmpty();
    }

    /**
     * Returns the path of the first image whose MainFlag is set, e.g. images [A not main, B main,
     * C main] give B's path. A null or empty list, or a list with none flagged, gives an empty
     * string.
     */
    public String getProviderMainImage() {
        if (AccountImages == null || AccountImages.isEmpty())
            return "";

        for (Image image : AccountImages) {
            if (image.MainFlag) {
                return image.getImagePath();
            }
        }
        return "";
    }

     public  List<ProviderFeature> getFeatures() {
        return Features;
    }
}
