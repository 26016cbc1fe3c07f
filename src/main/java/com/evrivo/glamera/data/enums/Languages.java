/*
 * Language ids as integers and as two-letter codes: English is 1 or "en", Arabic is 2 or "ar".
 */
package com.evrivo.glamera.data.enums;

public class Languages {
    public static final int LANG_ENGLISH = 1;
    public static final int LANG_ARABIC = 2;

    public static final String ENGLISH = "en" ;
    public static final String ARABIC = "ar" ;
}
