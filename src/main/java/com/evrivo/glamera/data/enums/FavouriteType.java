/*
 * Codes telling whether a favourite is a provider (1) or a service (2).
 */
package com.evrivo.glamera.data.enums;

public class FavouriteType {

    public static final int PROVIDER = 1;
    public static final int SERVICE = 2;
}
