/*
 * Converts dp to pixels with the system display density, e.g. 16 dp at density 2.0 gives 32 px.
 */
package com.evrivo.glamera.utils;

import android.content.res.Resources;

/**
 * Sizes in pixels for the screen the app runs on.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static float dpToPx(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
