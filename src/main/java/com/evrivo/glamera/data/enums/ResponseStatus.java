/*
 * Response status codes: success is 100, bad request 102, app under development 111.
 */
package com.evrivo.glamera.data.enums;

public class ResponseStatus {
    public static final int SUCCESS = 100;
    public static final int BAD_REQUEST = 102;
    public static final int APP_UNDER_DEVELOPMENT = 111;
}
