/*
 * Holds a phone number, set either by the one-argument constructor or later by setPhoneNumber. The
 * no-argument constructor leaves it null.
 */
package com.evrivo.glamera.data.remote.request;

public class ResendVerificationCodeRequest extends BaseRequest {

    private String PhoneNumber;

    public ResendVerificationCodeRequest() {
    }

    public ResendVerificationCodeRequest(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
