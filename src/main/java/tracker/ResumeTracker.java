/*
 * Holds one activity and, on each dispatchResume, records the activity's fully qualified class
 * name as the foreground screen. This class never clears that value.
 */
package tracker;

import android.app.Activity;

import com.evrivo.glamera.utils.AppStateUtils;

/**
 * Follows one activity's returns to the foreground: each resume makes it the app's foreground
 * screen.
 */
public class ResumeTracker {
    private final Activity activity;

    public ResumeTracker(Activity activity) {
        this.activity = activity;
    }

    public void dispatchResume() {
        AppStateUtils.setForegroundScreen(activity.getClass().getName());
    }
}
