/*
 * Builds a booking from setters alone. The class declares no constructor, so every int starts at
 * 0, IsVirusFree at false, and each String and list at null until set. The nested BookingService
 * and TransactionPayment types are the list elements for the chosen services and payments, and
 * each is fixed by its constructor.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

public class CreateBookingRequest extends BaseRequest {

    private boolean IsVirusFree;
    private int ClientId;
    private int AccountSetupId;
    private int EmployeeId;
    private int ClientAddressId;
    private int DoneInHome;
    private String Date;
    private String RefNumber;
    private String Time;
    private String Comment;
    private String PromoCode;
    private String CustomeDate;
    /**
     * Stays 0 unless setId is called.
     */
    private int Id;

    private List<BookingService> BookingServices;
    private List<Integer> PackageIds;
    private List<TransactionPayment> TransactionsPayments;

    public void setAccountSetupId (int accountSetupId) {
        AccountSetupId = accountSetupId;
    }

    public void setBookingServices (List <BookingService> bookingServices) {
        BookingServices = bookingServices;
    }

    public void setClientAddressId (int clientAddressId) {
        ClientAddressId = clientAddressId;
    }

    public void setClientId (int clientId) {
        ClientId = clientId;
    }

    public void setComment (String comment) {
        Comment = comment;
    }

    public void setCustomeDate (String customeDate) {
        CustomeDate = customeDate;
    }

    public void setDate (String date) {
        Date = date;
    }

    public void setDoneInHome (int doneInHome) {
        DoneInHome = doneInHome;
    }

    public void setEmployeeId (int employeeId) {
        EmployeeId = employeeId;
    }

    public void setId (int id) {
        Id = id;
    }

    public void setPackageIds (List <Integer> packageIds) {
        PackageIds = packageIds;
    }

    public void setPromoCode (String promoCode) {
        PromoCode = promoCode;
    }

    public void setRefNumber (String refNumber) {
        RefNumber = refNumber;
    }

    public void setTime (String time) {
        Time = time;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setTransactionsPayments (List <TransactionPayment> transactionsPayments) {
        TransactionsPayments = transactionsPayments;
    }

    /**
     * The setter name drops the Is prefix but writes IsVirusFree.
     */
    public void setVirusFree (boolean virusFree) {
        IsVirusFree = virusFree;
    }

    /**
     * One service line of the booking; the two-argument constructor leaves Id at 0.
     */
    public static class BookingService {

        private int OfferSettingsId;
        private int Id;
        private int ServiceId;

        /**
         * Watch the positions. Here the first argument is the service id, while in the
         * three-argument form it is the line's own Id. So BookingService(5, 2) gives ServiceId 5
         * and OfferSettingsId 2, but BookingService(5, 2, 0) gives Id 5, ServiceId 2 and
         * OfferSettingsId 0.
         */
        public BookingService(int serviceId, int offerSettingsId) {
            ServiceId = serviceId;
            OfferSettingsId = offerSettingsId;
        }

        public BookingService(int id, int serviceId, int offerSettingsId) {
            Id = id;
            ServiceId = serviceId;
            OfferSettingsId = offerSettingsId;
        }
    }

    /**
     * One payment entry with no setters, so its amount and type are fixed.
     */
    public static class TransactionPayment {

        private int PaymentTypeId;
        private double Amount;

        /**
         * Amount comes first, then the payment type id. Because an int widens to double, passing
         * two ints in the wrong order still compiles: TransactionPayment(2, 50) stores amount 2.0
         * and type 50.
         */
        public TransactionPayment(double amount, int paymentTypeId) {
            Amount = amount;
            PaymentTypeId = paymentTypeId;
        }
    }
}
