/*
 * Action codes from 1 to 10 for user-flow logging, running from opening a session through booking
 * and purchase steps to closing it; MyApplication logs ENTER_BACKGROUND (9) when the process
 * stops.
 */
package com.evrivo.glamera.data.enums;

public class UserFlowActionTypes {
    public static int OPEN_SESSION = 1;
    public static int BUSINESS_TYPE_CLICKED = 2;
    public static int PROVIDER_CLICKED = 3;
    public static int SELECT_SERVICE = 4;
    public static int BOOK_NOW_CLICKED = 5;
    public static int SCHEDULE_TIME = 6;
    public static int CONFIRM_BOOKING_CLICKED = 7;
    public static int PURCHASE_ORDER_VIEW = 8;
    public static int ENTER_BACKGROUND = 9;
    public static int CLOSE_SESSION = 10;
}
