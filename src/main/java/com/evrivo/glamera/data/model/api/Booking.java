/*
 * Holds one booking as plain fields: schedule, client and address, services and packages, totals,
 * payment and promo data. Most fields are read-only, and a few setters (id, date, time, site name,
 * image, currency name, tax rate, account setup id) let callers fill or adjust a booking. Date and
 * time stay raw strings and are reformatted on demand through DateFormatter. Several int fields
 * act as flags, and only IsPaid is turned into a boolean here.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateFormatter;

import java.util.List;

public class Booking {

    private int BookingStatus;
    private int SlotId;
    private int ClientId;
    private int EmployeeId;
    private int ClientAddressId;
    private int Id;
    private String Address;
    /**
     * Raw date in yyyy-MM-dd'T'HH:mm:ss form, the input pattern that every date getter below
     * assumes.
     */
    private String Date;
    /**
     * Raw time in HH:mm:ss form, as getTimeFormatted expects.
     */
    private String Time;
    private String BookingStatusDesc;
    private double PaidValue;
    private String AddedDate;
    private double TotalPrice;
    private double Latitude;
    private double Longitude;
    private int DoneInHome;
    private String SiteName;
    /**
     * The getters return these lists themselves, not copies, so changes through them alter this
     * booking.
     */
    private List<Service> Services;
    private List<ProviderPackage> Packages;
    private String Comment;
    private UserAddress ClientAddress;
    private double TotalTaxValue;
    private double TotalNetPrice;
    private double ProviderDeliveryFees;
    private double TotalChargesValue;
    private double TotalDiscountValue;
    private double TotalPayedValue;
    private double TotalRemainigValue;
    private int IsRatedByClient;
    private double RankScore;
    private int HasPromo;
    private int TotalTime;
    private int AcceptPaymentOnline;
    private int CancelledBy;
    private int IsPaid;
    private PromoCodeData PromoCodeData;
    /**
     * Package-private, unlike most fields here; it is read and written through getSalesTaxRate and
     * setSalesTaxRate.
     */
    int SalesTaxRate;
    private String Currency;
    private String CurrencyName;
    private double MinAcceptedOrderValue;
    private String ImagePath;
    private int CompanyId;
    private String PrivacyAndPolicy;
    private int AccountSetupId;
    /**
     * Package-private with no setter in this class; it is read through getNoOfDigitsToRound.
     */
    int NoOfDigitsToRound;

    public int getAcceptPaymentOnline() {
        return AcceptPaymentOnline;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getAddress() {
        return Address;
    }

    public int getBookingStatus() {
        return BookingStatus;
    }

    public String getBookingStatusDesc() {
        return BookingStatusDesc;
    }

    public int getCancelledBy() {
        return CancelledBy;
    }

    public UserAddress getClientAddress() {
        return ClientAddress;
    }

    public int getClientAddressId() {
        return ClientAddressId;
    }

    public int getClientId() {
        return ClientId;
    }

    public String getComment() {
        return Comment;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getDate() {
        return Date;
    }

    /**
     * Keeps only the yyyy-MM-dd date part and drops the time.
     */
    public String getDateForBookingFormatted() {
        return DateFormatter.format(Date, "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd");
    }

    /**
     * Outputs day, abbreviated month name and four-digit year.
     */
    public String getDateFormatted() {
        return DateFormatter.format(Date, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy");
    }

    /**
     * Outputs only the full weekday name, via the EEEE pattern.
     */
    public String getDayFormatted() {
        return DateFormatter.format(Date, "yyyy-MM-dd'T'HH:mm:ss", "EEEE");
    }

    public int getDoneInHome() {
        return DoneInHome;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public int getHasPromo() {
        return HasPromo;
    }

    public int getId() {
        return Id;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public double getMinAcceptedOrderValue() {
        return MinAcceptedOrderValue;
    }

    public int getNoOfDigitsToRound() {
        return NoOfDigitsToRound;
    }

    public List<ProviderPackage> getPackages() {
        return Packages;
    }

    public double getPaidValue() {
        return PaidValue;
    }

    public String getPrivacyAndPolicy() {
        return PrivacyAndPolicy;
    }

    public Booking.PromoCodeData getPromoCodeData() {
        return PromoCodeData;
    }

    public double getProviderDeliveryFees() {
        return ProviderDeliveryFees;
    }

    public double getRankScore() {
        return RankScore;
    }

    public int getSalesTaxRate() {
        return SalesTaxRate;
    }

    public List<Service> getServices() {
        return Services;
    }

    public String getSiteName() {
        return SiteName;
    }

    public int getSlotId() {
        return SlotId;
    }

    public String getTime() {
        return Time;
    }

    /**
     * Converts 24-hour time to 12-hour with an AM/PM marker, e.g. 14:30:00 becomes 02:30 PM.
     */
    public String getTimeFormatted() {
        return DateFormatter.format(Time, "HH:mm:ss", "hh:mm a");
    }

    public double getTotalChargesValue() {
        return TotalChargesValue;
    }

    public double getTotalDiscountValue() {
        return TotalDiscountValue;
    }

    public double getTotalNetPrice() {
        return TotalNetPrice;
    }

    public double getTotalPayedValue() {
        return TotalPayedValue;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public double getTotalRemainigValue() {
        return TotalRemainigValue;
    }

    public double getTotalTaxValue() {
        return TotalTaxValue;
    }

    public int getTotalTime() {
        return TotalTime;
    }

    /**
     * Only the value 1 counts as paid; 0 or any other code gives false.
     */
    public boolean isPaid() {
        return IsPaid == 1;
    }

    /**
     * Despite the is prefix, this returns the raw int flag, not a boolean.
     */
    public int isRatedByClient() {
        return IsRatedByClient;
    }

    public void setAccountSetupId(int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public void setSalesTaxRate(int salesTaxRate) {
        SalesTaxRate = salesTaxRate;
    }

    public void setSiteName(String siteName) {
        SiteName = siteName;
    }

    public void setTime(String time) {
        Time = time;
    }

    //Promo code
    public static class PromoCodeData {
        /**
         * Promo data carried by the booking: the code string and two numeric amounts. It has
         * getters only, no setters.
         */
        private String Promocode;
        private double Value;
        private double PercentageDiscountValue;

        public double getPercentageDiscountValue() {
            return PercentageDiscountValue;
        }

        public String getPromocode() {
            return Promocode;
        }

        public double getValue() {
            return Value;
        }
    }

}
