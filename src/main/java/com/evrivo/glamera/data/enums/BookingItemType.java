/*
 * Codes telling whether a booked item is a service (1) or a package (2).
 */
package com.evrivo.glamera.data.enums;

public class BookingItemType {
    public static final int SERVICE = 1;
    public static final int PACKAGE = 2;
}
