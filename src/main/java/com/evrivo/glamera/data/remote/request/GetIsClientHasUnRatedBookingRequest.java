/*
 * Carries one id, set at construction, for the unrated-booking check.
 */
package com.evrivo.glamera.data.remote.request;

public class GetIsClientHasUnRatedBookingRequest extends BaseRequest {

    private int Id;

    public GetIsClientHasUnRatedBookingRequest(int id) {
        Id = id;
    }
}
