/*
 * Socket topic names; only the event topic is defined here.
 */
package com.evrivo.glamera.data.enums;

public class SocketTopics {
    public static String EVENT = "event";
}
