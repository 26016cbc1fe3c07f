/*
 * Returns the single Booking as its result, beside the inherited State and Message fields.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.Booking;

public class CreateBookingResponse extends BaseResponse {

    private Booking Result;


    public Booking getResult() {
        return Result;
    }

}
