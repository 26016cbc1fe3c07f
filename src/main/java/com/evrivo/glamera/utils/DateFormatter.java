/*
 * Parses server strings with a given pattern in English and formats them in the device's locale,
 * either as a date label or as a relative time.
 */
package com.evrivo.glamera.utils;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the server's date and time strings into the labels the screens show; a value that does not
 * parse gives an empty label.
 */
public final class DateFormatter {
    /** The label used when a caller gives no output pattern. */
    public static final String DISPLAY_DATE = "dd MMM yyyy";

    private DateFormatter() {
    }

    public static String format(String date, String inputPattern) {
        return format(date, inputPattern, DISPLAY_DATE);
    }

    public static String format(String date, String inputPattern, String outputPattern) {
        Date parsed = parse(date, inputPattern);
        // A new SimpleDateFormat on every call, because the class keeps internal state while it
        // parses and formats.
        return parsed == null ? "" : new SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed);
    }

    public static String reformat(String date, String inputPattern, String outputPattern) {
        return format(date, inputPattern, outputPattern);
    }

    /** "5 minutes ago", "2 days ago", ... */
    public static String formatTimeAgo(String date, String inputPattern) {
        Date parsed = parse(date, inputPattern);
        // Times in the future come out as "in ..." labels, and the resolution never goes below a
        // minute.
        return parsed == null ? "" : DateUtils.getRelativeTimeSpanString(parsed.getTime(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    static Date parse(String date, String inputPattern) {
        if (date == null || date.isEmpty()) return null;
        try {
            // Parsing in English lets month names such as Mar parse whatever the device language;
            // DateFormat.parse ignores any text after a match.
            return new SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
