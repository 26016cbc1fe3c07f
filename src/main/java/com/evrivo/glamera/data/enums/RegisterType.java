/*
 * Codes for how an account was registered: Facebook (1) or normal (2).
 */
package com.evrivo.glamera.data.enums;

public class RegisterType {
    public static final int FACEBOOK = 1;
    public static final int NORMAL = 2;
}
