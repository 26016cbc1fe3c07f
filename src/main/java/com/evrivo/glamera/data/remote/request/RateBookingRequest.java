/*
 * Describes a rating for a booking. An optional constructor fixes the client id, and setters add
 * the booking, rated account, numeric rank and comment. Getters expose only the booking id,
 * comment and rank.
 */
package com.evrivo.glamera.data.remote.request;

public class RateBookingRequest extends BaseRequest {

    private int RankedAccountSetupId;
    private String Comment;
    private int BookingId;
    /**
     * A float, so fractional ranks such as 3.5 are kept exactly as given.
     */
    private float RankVaue;
    private int ClientId;

    /**
     * Leaves ClientId at 0 unless setClientId is called later.
     */
    public RateBookingRequest() {
    }

    public RateBookingRequest(int clientId) {
        this.ClientId = clientId;
    }

    public int getBookingId() {
        return BookingId;
    }

    public String getComment() {
        return Comment;
    }

    public float getRankVaue() {
        return RankVaue;
    }

    public void setBookingId(int bookingId) {
        BookingId = bookingId;
    }

    public void setClientId(int clientId) {
        ClientId = clientId;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setRankVaue(float rankVaue) {
        RankVaue = rankVaue;
    }

    public void setRankedAccountSetupId(int rankedAccountSetupId) {
        RankedAccountSetupId = rankedAccountSetupId;
    }
}
