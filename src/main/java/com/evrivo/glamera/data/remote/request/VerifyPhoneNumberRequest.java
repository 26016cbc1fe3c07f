/*
 * Holds a verification Code and phone number, six separate strings named first to sixth, and a
 * canResend flag, all through plain getters and setters. The class itself never joins the six
 * strings into Code or checks their length. Code and the six strings therefore change
 * independently, and keeping them consistent is left to the callers.
 */
package com.evrivo.glamera.data.remote.request;

public class VerifyPhoneNumberRequest extends BaseRequest {

    private String Code;
    private String PhoneNumber;
    /**
     * Each of the six strings starts null and is set independently through its own setter.
     */
    private String second, third, forth, fifth, sixth, first;
    /**
     * Starts false and changes only through setCanResend. Its accessor is named canResend rather
     * than following the isX pattern.
     */
    private boolean canResend = false;



    public boolean canResend() {
        return canResend;
    }

    public String getCode() {
        return Code;
    }

    public String getFifth() {
        return fifth;
    }

    public String getFirst() {
        return first;
    }

    public String getForth() {
        return forth;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getSecond() {
        return second;
    }

    public String getSixth() {
        return sixth;
    }

    public String getThird() {
        return third;
    }

    public void setCanResend(boolean canResend) {
        this.canResend = canResend;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setFifth(String fifth) {
        this.fifth = fifth;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setForth(String forth) {
        this.forth = forth;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setSixth(String sixth) {
        this.sixth = sixth;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
