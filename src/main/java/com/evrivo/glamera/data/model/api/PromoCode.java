/*
 * Promo code result: the code text, which can be set, and the discount and requested amounts,
 * which are read-only.
 */
package com.evrivo.glamera.data.model.api;

public class PromoCode {
    private String promoCode;
    private double DiscountValue;
    private double RequestedAmount;

    public String getPromoCode() {
        return promoCode;
    }

    public double getDiscountValue() {
        return DiscountValue;
    }

    public double getRequestedAmount() {
        return RequestedAmount;
    }

    /**
     * This is the only setter, so callers can fill in the code themselves.
     */
    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
