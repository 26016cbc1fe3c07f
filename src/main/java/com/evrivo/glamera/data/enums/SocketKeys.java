/*
 * Top-level key strings for socket messages: user token and id, topic, app and OS versions,
 * language, device id and type, app type, and the Data, Content and ActionType entries.
 */
package com.evrivo.glamera.data.enums;

public class SocketKeys {
    public static String TOKEN = "Token";
    public static String USER_ID = "UserId";
    public static String TOPIC = "Topic";
    public static String APP_VERSION = "AppVersion";
    public static String LANG = "Lang";
    public static String DEVICE_ID = "DeviceId";
    public static String DEVICE_TYPE = "DeviceType";
    public static String APP_TYPE = "AppType";
    public static String OS_VERSION = "OsVersion";
    public static String DATA = "Data";
    public static String CONTENT = "Content";
    public static String ACTION_TYPE = "ActionType";

}
