/*
 * Holds one Booking, exposed read-only through getNotRatedBooking.
 */
package com.evrivo.glamera.data.model.api;

public class NotRatedBooking {
    private Booking NotRatedBooking;

    public Booking getNotRatedBooking() {
        return NotRatedBooking;
    }
}
