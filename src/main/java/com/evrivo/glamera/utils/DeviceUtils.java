/*
 * Stateless static helpers: rounding and compact counts for display, a device identity for the
 * server, and normalising and validating phone numbers, names and emails.
 */
package com.evrivo.glamera.utils;

import android.app.Activity;
import android.os.Build;
import android.util.Patterns;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * Small helpers for the device, for numbers shown on screen and for checking what the user typed.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** Rounds half up to the provider's number of digits. */
    public static double roundToDigits(double value, int digits) {
        // NaN and infinities are returned unchanged, since BigDecimal cannot hold them.
        if (Double.isNaN(value) || Double.isInfinite(value)) return value;
        // Going through Double.toString keeps the decimal as printed: 2.675 with 2 digits gives
        // 2.68, where new BigDecimal(2.675) would give 2.67; negative digits count as 0.
        return new BigDecimal(Double.toString(value)).setScale(Math.max(digits, 0), RoundingMode.HALF_UP).doubleValue();
    }

    /** 950 -> "950", 1500 -> "1.5K", 2000000 -> "2M". */
    public static String formatCount(long count) {
        if (count < 1000) return String.valueOf(count);
        String[] units = {"K", "M", "B"};
        double value = count;
        int unit = -1;
        // Divides by 1000 until the value is under 1000 or the unit is B, so 5,000,000,000,000
        // stays in B as "5000B".
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        // Truncates rather than rounds to one decimal: 1999 gives 1.999, floored to 1.9, so the
        // result is "1.9K".
        String text = String.format(Locale.ENGLISH, "%.1f", Math.floor(value * 10) / 10);
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + units[unit];
    }

    /** A stable id of this device model and build, sent with the push token and on log-out. */
    public static String getDeviceId() {
        String device = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT;
        // A name-based UUID from the three Build strings, so the same device and build always give
        // the same id; a system update that changes the fingerprint changes it.
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The national number as the server expects it: Arabic-Indic digits become 0-9, spaces,
     * dashes, dots and brackets go, and so does the leading 0 of the national form
     * ("010 1234-5678" -> "1012345678").
     */
    public static String normalizePhoneNumber(String number) {
        if (number == null) return null;
        StringBuilder digits = new StringBuilder();
        for (char c : number.trim().toCharArray()) {
            // Maps Arabic-Indic and Extended Arabic-Indic digits to ASCII by offset, e.g. U+0665
            // becomes 5; other characters, including +, are kept.
            if (c >= '\u0660' && c <= '\u0669') digits.append((char) ('0' + c - '\u0660'));
            else if (c >= '\u06F0' && c <= '\u06F9') digits.append((char) ('0' + c - '\u06F0'));
            else if (c != ' ' && c != '-' && c != '.' && c != '(' && c != ')') digits.append(c);
        }
        String result = digits.toString();
        while (result.startsWith("0")) result = result.substring(1);
        return result;
    }

    /**
     * A mobile number (national form, without the leading 0) valid for the country code: Egypt
     * (+20) 10 digits starting 10, 11, 12 or 15; Saudi Arabia (+966) 9 digits starting 5; any
     * other country 6 to 14 digits.
     */
    public static boolean isValidPhoneNumber(String countryCode, String number) {
        if (number == null) return false;
        // Accepts the code with or without +, so "+966" and "966" reach the same case; a null code
        // uses the default range.
        String code = countryCode == null ? "" : countryCode.replace("+", "").trim();
        switch (code) {
            case "20":
                // matches needs the whole string to fit, so the number must already be normalised,
                // e.g. "1012345678" passes for code 20.
                return number.matches("1[0125][0-9]{8}");
            case "966":
                return number.matches("5[0-9]{8}");
            default:
                return number.matches("[0-9]{6,14}");
        }
    }

    /** A name of letters (any script) in one or more words, 2 to 50 characters. */
    public static boolean isValidUserName(String name) {
        if (name == null) return false;
        String trimmed = name.trim();
        // Separators are single spaces, apostrophes or hyphens between letters; digits or doubled
        // spaces fail, e.g. "ab  cd".
        return trimmed.length() >= 2 && trimmed.length() <= 50 && trimmed.matches("\\p{L}+([ '-]\\p{L}+)*");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static void showMessage(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
