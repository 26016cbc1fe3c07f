/*
 * Read-only record of a provider branch: id, site name, city name, added date, offer, flash-sale,
 * favorite, deposit and open flags, view and ranking numbers, an online-payment value and
 * coordinates.
 */
package com.evrivo.glamera.data.model.api;

public class ProviderBranch {
    private int Id;
    private String SiteName;
    private String AddedDate;
    private String CityName;
    private boolean HasOffer;
    private boolean HasFlashSale;
    /**
     * Unlike Provider, the view count here is a plain int, so no parsing or formatting is applied.
     */
    private int NumberOfViews;
    private int RankingCity;
    private boolean Favorite;
    private boolean AllowDeposit;
    private boolean IsOpen;
    /**
     * AcceptPaymentOnline is an int, not a boolean, and is returned exactly as stored.
     */
    private int AcceptPaymentOnline;
    private double Longitude;
    private double Latitude;

    public int getId() {
        return Id;
    }

    public String getSiteName() {
        return SiteName;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getCityName() {
        return CityName;
    }

    public boolean isHasOffer() {
        return HasOffer;
    }

    public boolean isHasFlashSale() {
        return HasFlashSale;
    }

    public int getNumberOfViews() {
        return NumberOfViews;
    }

    public int getRankingCity() {
        return RankingCity;
    }

    public boolean isFavorite() {
        return Favorite;
    }

    public boolean isAllowDeposit() {
        return AllowDeposit;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public int getAcceptPaymentOnline() {
        return AcceptPaymentOnline;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }
}
