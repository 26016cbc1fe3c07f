/*
 * Codes for where a service is offered: salon only (0), both (1), or home only (2).
 */
package com.evrivo.glamera.data.enums;

public class FilterBy {
    public static final int SALON_ONLY = 0;
    public static final int HOME_AND_SALON = 1;
    public static final int HOME_ONLY = 2;
}
