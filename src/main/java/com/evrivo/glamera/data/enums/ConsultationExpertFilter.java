/*
 * Codes for filtering consultation experts by services (1) or offers (2).
 */
package com.evrivo.glamera.data.enums;

public class ConsultationExpertFilter {
    public static final int SERVICES = 1;
    public static final int OFFERS = 2;
}
