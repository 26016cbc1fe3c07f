/*
 * Codes for how an existing booking is changed: edited, rescheduled or reordered.
 */
package com.evrivo.glamera.data.enums;

public class EditBookingType {
    public static final int EDIT_BOOKING = 1;
    public static final int RESCHEDULE_BOOKING = 2;
    public static final int REORDER_BOOKING = 3;
}
