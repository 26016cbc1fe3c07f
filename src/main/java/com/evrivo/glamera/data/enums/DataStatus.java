/*
 * Codes for a screen's data state: loading, showing data, empty, or no internet.
 */
package com.evrivo.glamera.data.enums;

public class DataStatus {

    public static final int LOADING = 1;
    public static final int SHOW_DATA = 2;
    public static final int NO_DATA = 3;
    public static final int NO_INTERNET = 4;
}
