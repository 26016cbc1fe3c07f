/*
 * Collects the inputs for preparing a payment through four setters: method, booking id, currency
 * and amount. There are no constructor arguments and no getters.
 */
package com.evrivo.glamera.data.remote.request;

public class HyperPayPreparePaymentRequest extends BaseRequest{

    private int paymentMethod;
    /**
     * A String here, unlike the int booking ids used by the rating request.
     */
    private String BookingId;
    private String currency;
    private double amount;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBookingId(String bookingId) {
        BookingId = bookingId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
