/*
 * Names one booking service line to delete by its id, fixed once constructed.
 */
package com.evrivo.glamera.data.remote.request;

public class DeleteBookingServiceRequest extends BaseRequest {

    private int Id;

    public DeleteBookingServiceRequest(int id) {
        Id = id;
    }

}
