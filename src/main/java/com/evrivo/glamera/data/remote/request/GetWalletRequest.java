/*
 * Built in a single constructor call from two boolean balance flags and a client id. No setters
 * exist, so a different query needs a new instance.
 */
package com.evrivo.glamera.data.remote.request;

public class GetWalletRequest extends BaseRequest {

    private boolean ClacCurrentBalance;
    private boolean GetCurrentBalanceOnly;
    private int ClientId;

    public GetWalletRequest(boolean clacCurrentBalance, boolean getCurrentBalanceOnly, int clientId) {
        this.ClacCurrentBalance = clacCurrentBalance;
        this.GetCurrentBalanceOnly = getCurrentBalanceOnly;
        this.ClientId = clientId;
    }
}
