/*
 * Codes for what a search looks for: services, providers or tags.
 */
package com.evrivo.glamera.data.enums;

public class SearchType {
    public static final int SERVICE = 1;
    public static final int PROVIDER = 2;
    public static final int TAGS = 3;
}
