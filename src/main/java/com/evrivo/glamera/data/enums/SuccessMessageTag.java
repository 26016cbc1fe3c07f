/*
 * Tags telling which action a success message follows: cancel, rate or report a booking.
 */
package com.evrivo.glamera.data.enums;

public class SuccessMessageTag {
    public static final int CANCEL_BOOKING = 1;
    public static final int RATE_BOOKING = 2;
    public static final int REPORT_BOOKING = 3;
}
