/*
 * Describes a booking status change. Setters fill the booking Id, a class type string, the new
 * status, and a cancellation reason id and comment. Only the id and the reason id can be read
 * back.
 */
package com.evrivo.glamera.data.remote.request;

public class UpdateBookingStatusRequest extends BaseRequest {

    private int Id;
    private String ClassType;
    /**
     * Lower-case, unlike the other fields, and it has a setter but no getter.
     */
    private int bookingStatus;
    private int CancellationReasonId;
    private String CancellationComment;

    public int getCancellationReasonId() {
        return CancellationReasonId;
    }

    public int getId() {
        return Id;
    }

    public void setBookingStatus(int bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCancellationComment(String cancellationComment) {
        CancellationComment = cancellationComment;
    }

    public void setCancellationReasonId(int cancellationReasonId) {
        CancellationReasonId = cancellationReasonId;
    }

    public void setClassType(String classType) {
        ClassType = classType;
    }

    public void setId(int id) {
        Id = id;
    }
}
