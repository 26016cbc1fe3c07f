/*
 * Holds one record tied to a booking and a provider, mapped through Gson. Each public field
 * carries @SerializedName, binding a capitalized JSON key to its camelCase field, and every getter
 * and setter just reads or writes that field. Because the fields are public, code can also change
 * them directly, bypassing the setters. All numbers are primitives, so a missing key leaves 0 or
 * 0.0 rather than null.
 */
package com.evrivo.glamera.data.model.api;

import com.google.gson.annotations.SerializedName;

public class Trnasaction {

    @SerializedName( "AccountSetupId" )
    public int accountSetupId;

    @SerializedName( "AddedDate" )
    public String addedDate;

    @SerializedName( "BookingId" )
    public int bookingId;

    @SerializedName( "Id" )
    public int id;

    /**
     * IsPaid is an int, and no code here links it to PaidStatusDesc.
     */
    @SerializedName( "IsPaid" )
    public int isPaid;

    @SerializedName( "PaidStatusDesc" )
    public String paidStatusDesc;

    @SerializedName( "ProviderName" )
    public String providerName;

    /**
     * The amount fields are stored as received. Nothing here derives totalPrice from the pre-tax
     * total, the discounts or the tax.
     */
    @SerializedName( "TotalBeforeTaxesAndDiscounts" )
    public double totalBeforeTaxesAndDiscounts;

    @SerializedName( "TotalDiscounts" )
    public double totalDiscounts;

    @SerializedName( "TotalPrice" )
    public double totalPrice;

    @SerializedName( "TotalTaxInc" )
    public double totalTaxInc;

    public int getAccountSetupId() {
        return accountSetupId;
    }

    public void setAccountSetupId(int accountSetupId) {
        this.accountSetupId = accountSetupId;
    }

    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    public int getBookingId() {
        return bookingId;
    }

    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public String getPaidStatusDesc() {
        return paidStatusDesc;
    }

    public void setPaidStatusDesc(String paidStatusDesc) {
        this.paidStatusDesc = paidStatusDesc;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public double getTotalBeforeTaxesAndDiscounts() {
        return totalBeforeTaxesAndDiscounts;
    }

    public void setTotalBeforeTaxesAndDiscounts(double totalBeforeTaxesAndDiscounts) {
        this.totalBeforeTaxesAndDiscounts = totalBeforeTaxesAndDiscounts;
    }

    public double getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(double totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Like every setter here, this changes only its own field, so keeping the totals consistent
     * with each other falls to the caller.
     */
    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalTaxInc() {
        return totalTaxInc;
    }

    public void setTotalTaxInc(double totalTaxInc) {
        this.totalTaxInc = totalTaxInc;
    }
}
