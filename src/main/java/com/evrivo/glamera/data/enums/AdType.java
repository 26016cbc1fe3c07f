/*
 * Integer codes, 1 to 10, for what tapping an ad does: open a provider, service, blog, link,
 * business type, package, offer or the offers tab, or show a message or promo code.
 */
package com.evrivo.glamera.data.enums;

public class AdType {
    public static final int OPEN_PROVIDER = 1;
    public static final int OPEN_SERVICE = 2;
    public static final int OPEN_BLOG = 3;
    public static final int OPEN_EXTERNAL_LINK = 4;
    public static final int OPEN_BUSINESS_TYPE = 5;
    public static final int OPEN_PACKAGE = 6;
    public static final int OPEN_OFFER = 7;
    public static final int INFO_MESSAGE = 8;
    public static final int PROMO_CODE = 9;
    public static final int OPEN_OFFERS_TAB = 10;
}
