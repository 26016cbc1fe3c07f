/*
 * Holds string keys for intent extras and int request codes for screens started for a result, so
 * sender and receiver share the same values.
 */
package com.evrivo.glamera.utils;

/**
 * Keys of the extras the screens pass each other, and the request codes of the screens started
 * for a result.
 */
public final class IntentKeys {
    public static final String PROVIDER_ID = "providerID";
    public static final String BOOKING_ID = "bookingID";
    public static final String ADDRESS = "address";

    public static final int HOME_REQUEST_CODE = 100;
    /** The result of the service and package details screens, which the provider screen reads. */
    public static final int REQUEST_CODE = 101;
    /**
     * All three codes equal 101, so one result check on 101 covers both details screens.
     */
    public static final int REQUEST_SERVICE_DETAILS = REQUEST_CODE;
    public static final int PACKAGE_REQUEST_CODE = REQUEST_CODE;
    public static final int REQUEST_ADDRESS = 102;

    private IntentKeys() {
    }
}
