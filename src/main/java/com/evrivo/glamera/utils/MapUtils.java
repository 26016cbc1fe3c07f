/*
 * Builds one coordinate string and tries a navigation intent first. When no app handles that
 * intent, it falls back to a web directions page.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Opens a place in the maps app, with directions to it; without a maps app, in the browser.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static void openMap(Activity activity, double latitude, double longitude) {
        // The English locale keeps a dot as the decimal mark; 30.5, 31.25 becomes
        // 30.500000,31.250000.
        String place = String.format(Locale.ENGLISH, "%f,%f", latitude, longitude);
        Intent maps = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + place));
        try {
            activity.startActivity(maps);
        } catch (ActivityNotFoundException e) {
            // If no app handles this intent either, the exception reaches the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + place)));
        }
    }
}
