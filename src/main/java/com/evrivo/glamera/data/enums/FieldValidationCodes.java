/*
 * Integer codes from 1 to 24 with no gaps, each naming one form-field validation failure, such as
 * an empty field, mismatched passwords, a weak password or an invalid format.
 */
package com.evrivo.glamera.data.enums;

public class FieldValidationCodes {
    public static final int EMPTY_LANGUAGE = 1;
    public static final int EMPTY_CITY = 2;
    public static final int EMPTY_PHONE_NUMBER = 3;
    public static final int EMPTY_PASSWORD = 4;
    public static final int EMPTY_CONFIRM_PASSWORD = 5;
    public static final int PASSWORD_NOT_MATCH = 6;
    public static final int INVALID_VERIFICATION_CODE = 7;
    public static final int EMPTY_NAME = 8;
    public static final int INVALID_NAME = 9;
    public static final int EMPTY_CURRENT_PASSWORD = 10;
    public static final int EMPTY_NEW_PASSWORD = 11;
    public static final int EMPTY_EMAIL = 12;
    public static final int INVALID_EMAIL = 13;
    public static final int EMPTY_MESSAGE = 14;
    public static final int INVALID_PHONE_NUMBER = 15;
    /**
     * Kept apart from EMPTY_PASSWORD, so a non-empty password can still fail with this code.
     */
    public static final int WEAK_PASSWORD = 16;
    public static final int EMPTY_RATE = 17;
    public static final int EMPTY_CANCELLATION_ID = 18;
    public static final int EMPTY_REPORT_REASON_ID = 19;
    /**
     * Codes 20 to 24 cover the address form: location, street, building, floor and apartment.
     */
    public static final int EMPTY_LOCATION = 20;
    public static final int EMPTY_STREET = 21;
    public static final int EMPTY_BUILDING_NUMBER = 22;
    public static final int EMPTY_FLOOR_NUMBER = 23;
    public static final int EMPTY_APARTMENT_NUMBER = 24;
}
