/*
 * Read-only record of a notification: its id, read state, image, title, message and added date,
 * plus the booking and account setup ids it refers to.
 */
package com.evrivo.glamera.data.model.api;

import com.evrivo.glamera.utils.DateFormatter;

public class Notification {
    private int Id;
    private boolean IsRead;
    private String Image;
    private String Title;
    private String Message;
    private String AddedDate;
    private int BookingId;
    private int AccountSetupId;

    public int getId() {
        return Id;
    }

    public boolean isRead() {
        return IsRead;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getImage() {
        return Image;
    }

    /**
     * Hands the raw AddedDate and its pattern to DateFormatter without a null check, and the form
     * of the output is up to that helper.
     */
    public String getDateFormatted() {
        return DateFormatter.format(AddedDate , "yyyy-MM-dd'T'HH:mm:ss");
    }

    public int getBookingId() {
        return BookingId;
    }

    public int getAccountSetupId() {
        return AccountSetupId;
    }
}
