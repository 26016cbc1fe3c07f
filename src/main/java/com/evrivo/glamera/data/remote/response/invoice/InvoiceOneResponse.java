/*
 * Models one invoice reply as nested classes: Result holds the totals, the payment status and the
 * raw date, and points to a Booking that lists its Service lines. Gson reads each field from the
 * key named in @SerializedName, so a Java field name can differ from its JSON key. Result adds one
 * derived value, a display date built from the AddedDate text, which is empty when that text is
 * missing or unparseable. Booking and Service implement Serializable, so a booking can be written
 * out together with its services, while Result and the outer reply do not.
 */
package com.evrivo.glamera.data.remote.response.invoice;

import com.evrivo.glamera.data.remote.response.BaseResponse;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceOneResponse extends BaseResponse {

    /**
     * The invoice body arrives under the key Result; getResult returns null when the reply has no
     * such key.
     */
    @SerializedName("Result")
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Booking data for the invoice; services starts out null, so it stays null when the JSON omits
     * Services and callers must check before iterating.
     */
    public static class Booking implements Serializable {
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("SiteName")
        @Expose
        private String siteName;
        @SerializedName("CurrencyName")
        @Expose
        private String currencyName;
        @SerializedName("Services")
        @Expose
        private java.util.List<Service> services = null;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getCurrencyName() {
            return currencyName;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public java.util.List<Service> getServices() {
            return services;
        }

        public void setServices(java.util.List<Service> services) {
            this.services = services;
        }

    }

    /**
     * Invoice header and totals; every number is a boxed type, so any of them can be null when its
     * key is missing, and unboxing such a value throws NullPointerException.
     */
    public static class Result {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("BookingId")
        @Expose
        private Integer bookingId;
        @SerializedName("ProviderName")
        @Expose
        private String providerName;
        @SerializedName("AddedDate")
        @Expose
        private String addedDate;

        /**
         * Filled from the key TaxValue, not from a key named after the field, so getTotalTaxInc
         * and setTotalTaxInc read and write TaxValue.
         */
        @SerializedName("TaxValue")
        @Expose
        private Double totalTaxInc;

        @SerializedName("TotalPrice")
        @Expose
        private Double totalPrice;
        @SerializedName("TotalDiscounts")
        @Expose
        private Double totalDiscounts;
        @SerializedName("TotalBeforeTaxesAndDiscounts")
        @Expose
        private Double totalBeforeTaxesAndDiscounts;

        @SerializedName("PaidStatusDesc")
        @Expose
        private String paidStatusDesc;

        /**
         * The paid flag is kept as a nullable Integer, not a boolean, so callers compare it with a
         * number and must handle null.
         */
        @SerializedName("IsPaid")
        @Expose
        private  Integer isPaid;

        @SerializedName("AccountSetupId")
        @Expose
        private Integer accountSetupId;
        @SerializedName("Booking")
        @Expose
        private Booking booking;

        public Integer getIsPaid() {
            return isPaid;
        }

        public void setIsPaid(Integer isPaid) {
            this.isPaid = isPaid;
        }

        public String getPaidStatusDesc() {
            return paidStatusDesc;
        }

        public void setPaidStatusDesc(String paidStatusDesc) {
            this.paidStatusDesc = paidStatusDesc;
        }

        public Double getTotalBeforeTaxesAndDiscounts() {
            return totalBeforeTaxesAndDiscounts;
        }

        public void setTotalBeforeTaxesAndDiscounts(Double totalBeforeTaxesAndDiscounts) {
            this.totalBeforeTaxesAndDiscounts = totalBeforeTaxesAndDiscounts;
        }

        public Double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(Double total) {
            this.totalPrice = total;
        }

        public Double getTotalDiscounts() {
            return totalDiscounts;
        }

        public void setTotalDiscounts(Double totalDiscounts) {
            this.totalDiscounts = totalDiscounts;
        }

        public Double getTotalTaxInc() {
            return totalTaxInc;
        }

        public void setTotalTaxInc(Double totalTaxInc) {
            this.totalTaxInc = totalTaxInc;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getBookingId() {
            return bookingId;
        }

        public void setBookingId(Integer bookingId) {
            this.bookingId = bookingId;
        }

        public String getProviderName() {
            return providerName;
        }

        public void setProviderName(String providerName) {
            this.providerName = providerName;
        }

        public String getAddedDate() {
            return addedDate;
        }

        /**
         * Builds the display date in two passes: it parses AddedDate with the date-time pattern,
         * then formats the same Date once as day, month and year and once as 12-hour time, joined
         * by a space. Parsing and formatting both use the default time zone, so no shift is
         * applied, and the month name and AM/PM marker follow the default locale.
         */
        public String getStringFromateDate() {

            if (getAddedDate() != null) {
                // The pattern reads up to the seconds and ignores any fraction after them.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                // For example, "2020-05-03T14:07:09.123" parses and formats as "03 May 2020 02:07
                // PM".
                try {
                    // Parsing is lenient by default, so an out-of-range field such as month 13
                    // rolls into the next year instead of throwing, while a string without the
                    // time part, such as "2020-05-03", does throw.
                    Date date = format.parse(getAddedDate());
                    String day = new SimpleDateFormat("dd MMM yyyy").format(date);
                    String hour = new SimpleDateFormat("hh:mm a").format(date);
                    return day + " " + hour;
                } catch (ParseException e) {
                    // A parse failure is only logged; the method then falls through to return an
                    // empty string, the same result as a null date.
                    e.printStackTrace();
                }

                return "";

            } else {
                return "";
            }

        }

        public void setAddedDate(String addedDate) {
            this.addedDate = addedDate;
        }

        public Integer getAccountSetupId() {
            return accountSetupId;
        }

        public void setAccountSetupId(Integer accountSetupId) {
            this.accountSetupId = accountSetupId;
        }

        public Booking getBooking() {
            return booking;
        }

        public void setBooking(Booking booking) {
            this.booking = booking;
        }

    }

    /**
     * One billed service line; priceBefore and priceAfterDiscount are separate nullable Doubles,
     * and nothing here derives one from the other.
     */
    public static class Service implements Serializable {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("PriceBefore")
        @Expose
        private Double priceBefore;
        @SerializedName("PriceAfterDiscount")
        @Expose
        private Double priceAfterDiscount;
        @SerializedName("OffersSettingId")
        @Expose
        private Integer OffersSettingId;
        private String currencyName;

        public String getCurrencyName() {
            return currencyName;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }



        public Integer getOffersSettingId() {
            return OffersSettingId;
        }

        public void setOffersSettingId(Integer offersSettingId) {
            OffersSettingId = offersSettingId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getPriceBefore() {
            return priceBefore;
        }

        public void setPriceBefore(Double priceBefore) {
            this.priceBefore = priceBefore;
        }

        public Double getPriceAfterDiscount() {
            return priceAfterDiscount;
        }

        public void setPriceAfterDiscount(Double priceAfterDiscount) {
            this.priceAfterDiscount = priceAfterDiscount;
        }

    }
}
