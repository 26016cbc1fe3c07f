/*
 * Codes for what a story shows: service 1, offer 3, package 4; no code 2 is defined.
 */
package com.evrivo.glamera.data.enums;

public class StoryType {
    public static final int SERVICE = 1;
    public static final int OFFER = 3;
    public static final int PACKAGE = 4;
}
