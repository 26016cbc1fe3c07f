/*
 * Codes selecting the pending, upcoming or history booking list; history is 21, not 2.
 */
package com.evrivo.glamera.data.enums;

public class BookingType {
    public static final int PENDING = 0;
    public static final int UPCOMING = 1;
    public static final int HISTORY = 21;
}
