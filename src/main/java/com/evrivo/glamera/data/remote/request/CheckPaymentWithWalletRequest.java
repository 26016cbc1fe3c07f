/*
 * Asks about paying an amount from a client's wallet; Amount is kept as the caller's string and is
 * not parsed or checked as a number.
 */
package com.evrivo.glamera.data.remote.request;

public class CheckPaymentWithWalletRequest extends BaseRequest{

    private String Amount;
    private int ClientId;

    public CheckPaymentWithWalletRequest(String amount, int clientId) {
        Amount = amount;
        ClientId = clientId;
    }
}
