/*
 * Integer codes for the screens where an ad can be placed; no codes 6 or 7 are defined, so values
 * jump from 5 to 8.
 */
package com.evrivo.glamera.data.enums;

public class AdLocation {
    public static final int PROVIDER_DETAILS = 1;
    public static final int HOME_SCREEN = 2;
    public static final int TAGGING = 3;
    public static final int PROMOTIONS = 4;
    public static final int BLOG = 5;
    public static final int BUSINESS_TYPE = 8;
    public static final int OFFERS = 9;
}
