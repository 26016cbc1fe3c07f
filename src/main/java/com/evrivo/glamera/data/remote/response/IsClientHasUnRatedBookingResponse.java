/*
 * Carries a single NotRatedBooking as its result, beside the inherited State and Message fields.
 */
package com.evrivo.glamera.data.remote.response;

import com.evrivo.glamera.data.model.api.NotRatedBooking;

public class IsClientHasUnRatedBookingResponse extends BaseResponse {

    private NotRatedBooking Result;


    public NotRatedBooking getResult() {
        return Result;
    }

}
