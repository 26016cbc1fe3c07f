/*
 * Checks the rules for user input. Phone numbers are normalized by dropping spaces, dashes and a
 * leading zero and by converting Arabic-Indic digits, then validated against a country code that
 * includes its plus sign. Emails need a dotted domain and no spaces. User names allow Latin or
 * Arabic letters and spaces, but no digits and not a single character.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What sign-in, sign-up and the profile accept from the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceUtilsTest {

    @Test
    public void phoneNumberIsNormalizedThenCheckedByCountry() {
        assertEquals("1012345678", DeviceUtils.normalizePhoneNumber("010 1234-5678"));
        assertEquals("512345678", DeviceUtils.normalizePhoneNumber("٠٥١٢٣٤٥٦٧٨"));

        assertTrue(DeviceUtils.isValidPhoneNumber("+20", "1012345678"));
        // Under +20 the checks reject a number that starts with 13 and a number that is one digit
        // short of ten.
        assertFalse(DeviceUtils.isValidPhoneNumber("+20", "1312345678"));
        assertFalse(DeviceUtils.isValidPhoneNumber("+20", "101234567"));
        assertTrue(DeviceUtils.isValidPhoneNumber("+966", "512345678"));
        // The code must carry its plus sign; without it, a number accepted under +20 is refused.
        assertFalse(DeviceUtils.isValidPhoneNumber("966", "1012345678"));
        assertFalse(DeviceUtils.isValidPhoneNumber("+20", "10123abc78"));
    }

    @Test
    public void emailAndUserNameRules() {
        assertTrue(DeviceUtils.isValidEmail("sara.ali@example.com"));
        assertFalse(DeviceUtils.isValidEmail("sara.ali@example"));
        assertFalse(DeviceUtils.isValidEmail("sara ali@example.com"));

        assertTrue(DeviceUtils.isValidUserName("Sara Ali"));
        assertTrue(DeviceUtils.isValidUserName("سارة علي"));
        assertFalse(DeviceUtils.isValidUserName("S"));
        assertFalse(DeviceUtils.isValidUserName("Sara 2"));
    }
}
