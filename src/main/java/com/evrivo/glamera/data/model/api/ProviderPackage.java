/*
 * Read-only holder for a bookable package: names, descriptions, salon and home prices, charges,
 * deposit, PackageService list, images, currency and booking minutes. Nothing in the class assigns
 * the fields. The getExact* methods read the same price fields as the plain getters, under the
 * method names Service also has.
 */
package com.evrivo.glamera.data.model.api;

import java.util.ArrayList;
import java.util.List;

public class ProviderPackage {
    private int Id;
    private String Name;
    private String NameAr;
    private String NameEn;
    private String DescriptionAr;
    private String DescriptionEn;
    private int OfferSubType;
    private String Description;
    private double Value;
    private double HomeValue;
    private double PriceBefore;
    private double HomePriceBefore;
    private double TotalCharges;
    private double MinDeposit;
    private List<PackageService> Services;
    private List<Image> PackageImages;
    private int DoneInHome;
    private String CurrencyName;
    private String BookingMinutes;
    private double TotalNetPrice;


    public String getName() {
        return Name;
    }


    public String getDescription() {
        return Description;
    }

    public List<PackageService> getServices() {
        return Services;
    }

    /**
     * Builds a new list holding each image's ImagePath in order. A null or empty PackageImages
     * gives an empty list, never null, and a null path is kept as a null entry.
     */
    public List<String> getImagesList() {
        List<String> imagesList = new ArrayList<>();
        if (PackageImages != null) {
            if (!PackageImages.isEmpty()) {
                for (Image image : PackageImages) {
                    imagesList.add(image.ImagePath);
                }
            }
        }
        return imagesList;
    }

    public List<Image> getPackageImages() {
        return PackageImages;
    }

    public double getPriceBefore() {
        return PriceBefore;
    }

    public double getHomePriceBefore() {
        return HomePriceBefore;
    }

    public double getHomeValue() {
        return HomeValue;
    }

    /**
     * Both this and getValue return Value, and getExactHomePriceAfterOffer matches getHomeValue.
     */
    public double getExactSalonPriceAfterOffer() {
            return Value;
    }

    public double getExactHomePriceAfterOffer() {
        return HomeValue;
    }

    /**
     * getExactSalonPrice returns PriceBefore, as getPriceBefore does. Likewise getExactHomePrice
     * and getHomePriceBefore both read HomePriceBefore.
     */
    public double getExactSalonPrice() {
            return PriceBefore;
    }

    public double getExactHomePrice() {
            return HomePriceBefore;
    }

    public double getMinDeposit() {
        return MinDeposit;
    }

    public String getDescriptionAr() {
        return DescriptionAr;
    }

    public String getDescriptionEn() {
        return DescriptionEn;
    }

    public int getOfferSubType() {
        return OfferSubType;
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    /**
     * BookingMinutes is kept as text. Unlike Service.getMinutes, there is no fallback here when it
     * is null or empty.
     */
    public String getBookingMinutes() {
        return BookingMinutes;
    }

    public double getTotalCharges() {
        return TotalCharges;
    }



    public double getValue() {
        return Value;
    }

    public double getTotalNetPrice() {
        return TotalNetPrice;
    }

    public int getID() {
        return Id;
    }
}
