/*
 * Service item inside a package, with price, booking minutes, ids and names in English and Arabic;
 * the fields are package-private so PackageService$$Parcelable sets them directly.
 */
package com.evrivo.glamera.data.model.api;

import java.util.Locale;

public class PackageService {
    double Price;
    String NameEn;
    String NameAr;
    int PackageId;
    int Id;
    int BookingMinutes;
    int OffersSettingId;

    public double getPrice() {
        return Price;
    }

    public String getName() {
        // Only the language "en" gets NameEn; every other language, e.g. French, gets NameAr.
        if (Locale.getDefault().getLanguage().equals("en"))
            return NameEn;
        return NameAr;
    }

    public int getPackageId() {
        return PackageId;
    }

    public int getId() {
        return Id;
    }

    public int getBookingMinutes() {
        return BookingMinutes;
    }

    public int getOffersSettingId() {
        return OffersSettingId;
    }
}
