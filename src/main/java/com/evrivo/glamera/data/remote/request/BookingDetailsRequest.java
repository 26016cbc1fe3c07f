/*
 * Wraps the single booking id whose details are requested, fixed at construction.
 */
package com.evrivo.glamera.data.remote.request;

public class BookingDetailsRequest extends BaseRequest {
    
    private int Id;
    
    public BookingDetailsRequest (int id) {
        Id = id;
    }
}
