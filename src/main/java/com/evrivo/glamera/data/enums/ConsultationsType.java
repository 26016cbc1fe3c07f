/*
 * Codes selecting consultation lists; unlike BookingType, upcoming is 1 and pending is 2.
 */
package com.evrivo.glamera.data.enums;

public class ConsultationsType {
    public static final int UPCOMING = 1;
    public static final int PENDING = 2;
    public static final int HISTORY = 3;
}
