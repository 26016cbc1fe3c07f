/*
 * A static counter shared by all callers: incrementAndGet gives each click its own number,
 * starting at 1, even when clicks arrive concurrently.
 */
package tracking;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the clicks on the pop-up ads of this app run and notes each in the device log.
 */
public final class AdsTracker {
    private static final String TAG = "AdsTracker";
    private static final AtomicInteger CLICKS = new AtomicInteger();

    private AdsTracker() {
    }

    public static void trackClick() {
        Log.i(TAG, "ad click " + CLICKS.incrementAndGet());
    }
}
