/*
 * Process-wide flags kept in static fields, so every screen and service reads the same values.
 */
package com.evrivo.glamera.utils;

/**
 * What the app knows about its own state: whether a user-flow session is open (opened and not yet
 * closed), and which screen was last brought to the foreground.
 */
public final class AppStateUtils {
    /**
     * volatile makes a write on one thread visible to readers on other threads; each field is set
     * whole, with no read-modify-write.
     */
    private static volatile boolean sessionActive;
    private static volatile String foregroundScreen;

    private AppStateUtils() {
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }

    public static void setSessionActive(boolean active) {
        sessionActive = active;
    }

    public static String getForegroundScreen() {
        return foregroundScreen;
    }

    public static void setForegroundScreen(String screen) {
        foregroundScreen = screen;
    }
}
