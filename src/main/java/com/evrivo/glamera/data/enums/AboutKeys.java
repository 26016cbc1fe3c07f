/*
 * String keys naming the about-us, terms-of-use and privacy-policy content entries.
 */
package com.evrivo.glamera.data.enums;

public class AboutKeys {
    public static final String ABOUT_US = "aboutUs";
    public static final String TERMS_AND_CONDITIONS = "termsOfUse";
    public static final String PRIVACY_AND_POLICY = "privacyAndPolicy";
}
