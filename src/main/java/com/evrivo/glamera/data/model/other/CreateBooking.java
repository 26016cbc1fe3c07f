/*
 * Holds one booking's details, prices, provider data and wallet state, and derives the amounts
 * shown for it. The money methods share one rule: amount and amountAfterPromo hold tax-inclusive
 * totals, precentageTax is a percent, and a non-null promoCode selects amountAfterPromo over
 * amount. getAmount and getAmountAfterPromo strip the tax, getTaxAmount returns the tax part, and
 * both total methods add deliveryFees when doneInHome; only getTotalWithTaxAndDelivery also
 * applies walletBalance. Results are rounded through DeviceUtils.roundToDigits with
 * NoOfDigitsToRound, which stays 0 unless set.
 */
package com.evrivo.glamera.data.model.other;

import com.evrivo.glamera.data.model.api.UserAddress;
import com.evrivo.glamera.utils.DateFormatter;
import com.evrivo.glamera.utils.DeviceUtils;

import java.util.List;

public class CreateBooking {

    /**
     * Fields are package-private so CreateBooking$$Parcelable in the same package reads and writes
     * them directly; a renamed field must be renamed there too.
     */
    int bookingID;
    int employeeID;
    String employeeName;
    String bookingDate;
    String bookingTime12Format;
    String bookingTime24Format;
    String bookingNote;
    String currency;
    double amount;
    double amountAfterPromo;
    int paymentMethod;
    String paymentMethodTitle;
    int companyID;
    boolean doneInHome;
    double deliveryFees;
     String providerName;
     String providerAddress;
     String providerImage;
     double providerLat;
     double providerLng;
     int providerID;
     int editBookingType;
     boolean PriceIncludeTax;
     double precentageTax;
     /**
      * Digit count passed to DeviceUtils.roundToDigits by every rounding method here; it has a
      * setter but no getter.
      */
     int NoOfDigitsToRound;
     String promoCode;
     String discountType;
     double minimumDeposit;
     double discountValue;
     double minBookingAmount;
     double walletBalance;
     double bookingPaidAmount;
     boolean acceptOnlinePayment;
     String onlinePaymentReferenceNumber;
     boolean requirePaymentForEdit;
     double requiredAmountForEdit;
    List<ProviderSubTag> subTags;
    UserAddress userAddress;




    public CreateBooking() {
    }


    /**
     * Picks the promo total whenever promoCode is non-null, even if it is empty, and returns it as
     * a String; both total methods parse it back with Double.parseDouble.
     */
    private String getTotalWithTaxAmount() {
        if (promoCode == null)
            return String.valueOf(amount);
        else
            return String.valueOf(amountAfterPromo);
    }

    /**
     * Net price before tax: with amount 115 and precentageTax 15, pTax is 1.15 and the quotient is
     * about 100 before rounding. The division runs in float, not double. With precentageTax 0 the
     * amount comes back unchanged apart from rounding.
     */
    public double getAmount() {
        double pTax = (precentageTax / 100) + 1;
        return DeviceUtils.roundToDigits(((float) amount / (float) pTax), NoOfDigitsToRound);
    }

    /**
     * Same tax removal as getAmount, applied to amountAfterPromo whether or not promoCode is set.
     */
    public double getAmountAfterPromo() {
        double pTax = (precentageTax / 100) + 1;
        return DeviceUtils.roundToDigits(((float) amountAfterPromo / (float) pTax), NoOfDigitsToRound);
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public int getBookingID() {
        return bookingID;
    }

    public String getBookingNote() {
        return bookingNote;
    }

    public double getBookingPaidAmount() {
        return bookingPaidAmount;
    }

    public String getBookingTime12Format() {
        return bookingTime12Format;
    }

    public String getBookingTime24Format() {
        return bookingTime24Format;
    }

    public int getCompanyID() {
        return companyID;
    }

    public String getCurrency() {
        return currency;
    }

    public double getDeliveryFees() {
        return deliveryFees;
    }

    public String getDiscountType() {
        return discountType;
    }

    public double getDiscountValue() {
        return discountValue;
    }

    public int getEditBookingType() {
        return editBookingType;
    }

    public int getEmployeeID() {
        return employeeID;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * bookingDate goes to DateFormatter as given, expected in the yyyy-MM-dd pattern, and comes
     * back as dd MMM yyyy; there is no null check here, so DateFormatter's handling decides the
     * result for null.
     */
    public String getFormattedDate() {
        return DateFormatter.reformat(bookingDate,"yyyy-MM-dd"
                , "dd MMM yyyy");
    }

    public double getMinBookingAmount() {
        return minBookingAmount;
    }

    public double getMinimumDeposit() {
        return minimumDeposit;
    }

    public String getOnlinePaymentReferenceNumber() {
        return onlinePaymentReferenceNumber;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public double getPrecentageTax() {
        return precentageTax;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getProviderAddress() {
        return providerAddress;
    }

    public int getProviderID() {
        return providerID;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public double getProviderLat() {
        return providerLat;
    }

    public double getProviderLng() {
        return providerLng;
    }

    public String getProviderName() {
        return providerName;
    }

    public double getRequiredAmountForEdit() {
        return requiredAmountForEdit;
    }

    public List<ProviderSubTag> getSubTags() {
        return subTags;
    }

    /**
     * Tax part of the chosen total: with 115 at 15 percent, 115 - 115/1.15 = 15. Uses the same
     * promoCode rule as getTotalWithTaxAmount and returns the rounded value as a String.
     */
    public String getTaxAmount() {
        double pTax = (precentageTax / 100) + 1;
        double amountWithTax;
        if (promoCode == null) {
            amountWithTax = amount;
        } else {
            amountWithTax = amountAfterPromo;
        }
        return String.valueOf(DeviceUtils.roundToDigits(amountWithTax - ((float) amountWithTax / (float) pTax), NoOfDigitsToRound));
    }

    public String getTotalWithTaxAndDelivery() {
        // The local deliveryFees is the payable total before any wallet adjustment: the chosen
        // tax-inclusive total plus the fee field when doneInHome. The fee is read through
        // getDeliveryFees() because the local of the same name hides the field from its own
        // initializer onward.
        double deliveryFees = doneInHome ? (Double.parseDouble(getTotalWithTaxAmount()) + getDeliveryFees()) : Double.parseDouble(getTotalWithTaxAmount());
        double finalAmount = deliveryFees;

        //Case Wallet Balance is Negative
        if (walletBalance < 0) {
            // A negative balance is added as debt: total 50 with balance -10 gives 60.
            finalAmount = deliveryFees + Math.abs(walletBalance);

        }
        //Case Wallet Balance is Positive
        else if (walletBalance > 0) {
            //Case Wallet Balance is less than final Amount
            if (deliveryFees > walletBalance) {
                // Total 50 with balance 20 gives 30.
                finalAmount = deliveryFees - walletBalance;

            }
            //Case Wallet Balance is greater than final Amount
            else if (deliveryFees <= walletBalance) {
                // Total 50 with balance 60 gives 0, so this branch never yields a negative amount.
                finalAmount = 0;
            }
        } else {
            // Reached only for a balance of exactly 0, or NaN since both comparisons then fail,
            // leaving the total as is.
            finalAmount = deliveryFees;
        }
        // Rounding happens once, after the wallet adjustment, not on the intermediate total.
        return String.valueOf(DeviceUtils.roundToDigits(finalAmount, NoOfDigitsToRound));
    }

    public String getTotalWithTaxAndDeliveryWithoutWalletDeduction() {

        // Same base as getTotalWithTaxAndDelivery, the promo-selected total plus the fee when
        // doneInHome, rounded with no walletBalance adjustment; with total 50, fee 10 at home and
        // balance 20 it gives 60 where the other method gives 40.
        return String.valueOf(DeviceUtils.roundToDigits((doneInHome ?
                (Double.parseDouble(getTotalWithTaxAmount()) + getDeliveryFees()) : Double.parseDouble(getTotalWithTaxAmount())), NoOfDigitsToRound));
    }

    public UserAddress getUserAddress() {
        return userAddress;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public boolean isAcceptOnlinePayment() {
        return acceptOnlinePayment;
    }

    public boolean isDoneInHome() {
        return doneInHome;
    }

    public boolean isPriceIncludeTax() {
        return PriceIncludeTax;
    }

    public boolean isRequirePaymentForEdit() {
        return requirePaymentForEdit;
    }

    public void setAcceptOnlinePayment(boolean acceptOnlinePayment) {
        this.acceptOnlinePayment = acceptOnlinePayment;
    }

    /**
     * Expects the tax-inclusive total, since getAmount, getTaxAmount and the total methods treat
     * it that way.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountAfterPromo(double amountAfterPromo) {
        this.amountAfterPromo = amountAfterPromo;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public void setBookingID(int bookingID) {
        this.bookingID = bookingID;
    }

    public void setBookingNote(String bookingNote) {
        this.bookingNote = bookingNote;
    }

    public void setBookingPaidAmount(double bookingPaidAmount) {
        this.bookingPaidAmount = bookingPaidAmount;
    }

    public void setBookingTime12Format(String bookingTime12Format) {
        this.bookingTime12Format = bookingTime12Format;
    }

    public void setBookingTime24Format(String bookingTime24Format) {
        this.bookingTime24Format = bookingTime24Format;
    }

    public void setCompanyID(int companyID) {
        this.companyID = companyID;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryFees(double deliveryFees) {
        this.deliveryFees = deliveryFees;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(double discountValue) {
        this.discountValue = discountValue;
    }

    public void setDoneInHome(boolean doneInHome) {
        this.doneInHome = doneInHome;
    }

    public void setEditBookingType(int editBookingType) {
        this.editBookingType = editBookingType;
    }

    public void setEmployeeID(int employeeID) {
        this.employeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setMinBookingAmount(double minBookingAmount) {
        this.minBookingAmount = minBookingAmount;
    }

    public void setMinimumDeposit(double minimumDeposit) {
        this.minimumDeposit = minimumDeposit;
    }

    public void setNoOfDigitsToRound(int noOfDigitsToRound) {
        NoOfDigitsToRound = noOfDigitsToRound;
    }

    public void setOnlinePaymentReferenceNumber(String onlinePaymentReferenceNumber) {
        this.onlinePaymentReferenceNumber = onlinePaymentReferenceNumber;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public void setPrecentageTax(double precentageTax) {
        this.precentageTax = precentageTax;
    }

    public void setPriceIncludeTax(boolean priceIncludeTax) {
        PriceIncludeTax = priceIncludeTax;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setProviderAddress(String providerAddress) {
        this.providerAddress = providerAddress;
    }

    public void setProviderID(int providerID) {
        this.providerID = providerID;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    public void setProviderLat(double providerLat) {
        this.providerLat = providerLat;
    }

    public void setProviderLng(double providerLng) {
        this.providerLng = providerLng;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setRequirePaymentForEdit(boolean requirePaymentForEdit) {
        this.requirePaymentForEdit = requirePaymentForEdit;
    }

    public void setRequiredAmountForEdit(double requiredAmountForEdit) {
        this.requiredAmountForEdit = requiredAmountForEdit;
    }

    public void setSubTags(List<ProviderSubTag> subTags) {
        this.subTags = subTags;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }
}
