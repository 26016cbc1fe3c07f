/*
 * Bundles paging settings, a client id and a status filter for listing bookings; the one
 * constructor fixes all five values.
 */
package com.evrivo.glamera.data.remote.request;

public class BookingRequest extends BaseRequest {

    private int PageSize;
    private boolean PagingEnabled;
    private int PageNumber;
    private int ClientId;
    private int bookingStatus;

    /**
     * Argument order matters: pageSize comes before pageNumber, and both are plain ints the
     * compiler cannot tell apart.
     */
    public BookingRequest(int pageSize, boolean pagingEnabled, int pageNumber, int clientId, int bookingStatus) {
        PageSize = pageSize;
        PagingEnabled = pagingEnabled;
        PageNumber = pageNumber;
        ClientId = clientId;
        this.bookingStatus = bookingStatus;
    }
}
