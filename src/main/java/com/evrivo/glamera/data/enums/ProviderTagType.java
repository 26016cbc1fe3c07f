/*
 * Codes for the kinds of tag a provider can carry.
 */
package com.evrivo.glamera.data.enums;

// 1 OFFERS 2 -> PACKAGE 3 -> SERVICE_CATEGORY

public class ProviderTagType {
    public static final int OFFERS = 1;
    public static final int PACKAGES = 2;
    public static final int SERVICE_CATEGORY = 3;
}
