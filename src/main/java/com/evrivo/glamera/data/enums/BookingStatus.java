/*
 * Integer codes for a booking's states, from canceled (-1) and unconfirmed (0) through arrival,
 * completion, survey, no-show and waiting for payment, plus auto-confirmed at 20.
 */
package com.evrivo.glamera.data.enums;

public class BookingStatus {
    public static final int CANCELED = -1;
    public static final int UNCONFIRMED = 0;
    public static final int CONFIRMED = 1;
    public static final int ARRIVED = 2;
    public static final int COMPLETED = 3;
    public static final int SURVEY_COMPLETED = 4;
    public static final int DID_NOT_SHOW = 5;
    public static final int WAITING_FOR_PAYMENT = 6;
    public static final int AUTO_CONFIRMED = 20;
}
