/*
 * Holds three notification channels (emails, notifications and SMS), each as an int rather than a
 * boolean, with a getter and setter per channel.
 */
package com.evrivo.glamera.data.remote.request;

public class UpdateNotificationSettingsRequest extends BaseRequest {
    /**
     * All three channels default to 0 until their setters run, so an unset channel reads as 0.
     */
    private int ReceiveEmails;
    private int ReceiveNotifications;
    private int ReceiveSMS;

    public int getReceiveEmails() {
        return ReceiveEmails;
    }

    public int getReceiveNotifications() {
        return ReceiveNotifications;
    }

    public int getReceiveSMS() {
        return ReceiveSMS;
    }

    public void setReceiveEmails(int receiveEmails) {
        ReceiveEmails = receiveEmails;
    }

    public void setReceiveNotifications(int receiveNotifications) {
        ReceiveNotifications = receiveNotifications;
    }

    public void setReceiveSMS(int receiveSMS) {
        ReceiveSMS = receiveSMS;
    }
}
