/*
 * Holds a contact message. The subject is fixed when the object is constructed, while the
 * department email, message text, mobile number and sender name are set and read through accessor
 * pairs.
 */
package com.evrivo.glamera.data.remote.request;

public class ContactUsRequest extends BaseRequest {

    /**
     * No getter or setter exists for subject, so it cannot change after construction.
     */
    private String subject;
    /**
     * Each of these four fields stays null until its setter runs.
     */
    private String deptEmail;
    private String message;
    private String mobileNumber;
    private String senderName;

    public ContactUsRequest(String subject) {
        this.subject = subject;
    }

    public String getDeptEmail() {
        return deptEmail;
    }

    public String getMessage() {
        return message;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setDeptEmail(String deptEmail) {
        this.deptEmail = deptEmail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}
