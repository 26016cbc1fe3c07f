/*
 * Collects a promo code and the booking context it is checked against: amount, company, account
 * setup, client, service ids and a visibility value. Everything is set through setters after the
 * empty constructor, and only the code itself can be read back.
 */
package com.evrivo.glamera.data.remote.request;

import java.util.List;

public class CheckPromoCodeRequest extends BaseRequest {

    private String Promocode;
    private double Amount;
    private int    CompannyId;
    private List<Integer> ServiceIds;
    private int    ClientId;
    private int    AccountsetupId;
    /**
     * Plain int, so it is 0 unless setVisibleApp is called.
     */
    private int    VisibleApp;

    public CheckPromoCodeRequest () {
    }

    public String getPromocode () {
        return Promocode;
    }

    public void setAccountsetupId (int accountsetupId) {
        AccountsetupId = accountsetupId;
    }

    public void setAmount (double amount) {
        Amount = amount;
    }

    public void setClientId (int clientId) {
        ClientId = clientId;
    }

    public void setCompannyId (int compannyId) {
        CompannyId = compannyId;
    }

    public void setPromocode (String promocode) {
        Promocode = promocode;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show up here; null is
     * stored as given.
     */
    public void setServiceIds (List <Integer> serviceIds) {
        ServiceIds = serviceIds;
    }

    public void setVisibleApp (int visibleApp) {
        VisibleApp = visibleApp;
    }
}
