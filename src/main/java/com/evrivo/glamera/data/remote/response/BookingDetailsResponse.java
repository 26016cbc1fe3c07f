/*
 * Holds one Booking, which callers read through getBookingDetails rather than a getResult method.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

public class BookingDetailsResponse extends BaseResponse {

    private Booking Booking;


    public Booking getBookingDetails() {
        return Booking;
    }

}
