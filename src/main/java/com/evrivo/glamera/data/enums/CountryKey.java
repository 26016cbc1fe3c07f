/*
 * Country names and keys for Egypt and Saudi Arabia: display titles, plus a lowercase name and
 * two-letter code for Egypt.
 */
package com.evrivo.glamera.data.enums;

public class CountryKey {
    public static final String EGYPT_TITLE = "Egypt";
    public static final String SAUDI_ARABIA_TITLE = "Saudi Arabia";
    public static final String EGYPT = "egypt";
    public static final String EG = "eg"; // the short country code
}
