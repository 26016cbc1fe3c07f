/*
 * Codes for the toolbar content color: dark is 1 and white is 3.
 */
package com.evrivo.glamera.data.enums;

public class ToolbarContentStyle {

    public static final int DARK = 1;
    public static final int WHITE = 3;

}
