/*
 * Pairs an integer payment method with a string payment Id. Both are fixed by the constructor and
 * cannot be changed afterwards.
 */
package com.evrivo.glamera.data.remote.request;

public class HyperPayCheckPaymentStatusRequest extends BaseRequest {

    private int paymentMethod;
    private String Id;

    public HyperPayCheckPaymentStatusRequest(int paymentMethod, String id) {
        this.paymentMethod = paymentMethod;
        this.Id = id;
    }
}
