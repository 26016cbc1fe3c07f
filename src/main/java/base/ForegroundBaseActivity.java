package base;

import android.os.Bundle;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import tracker.ResumeTracker;

/**
 * Base class for activities that need to know whether one of them is currently in the foreground.
 */
public abstract class ForegroundBaseActivity extends LocaleAwareCompatActivity {

    /**
     * Static, so every subclass instance shares it; it holds whatever the most recent onResume or
     * onPause across all of them set.
     */
    private static boolean resumed; // boolean flag to check if the app is in the foreground
    private ResumeTracker resumeTracker; // member variable to track foreground state changes

    public static boolean isAppInForeground() {
        return resumed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it already exists when onResume calls dispatchResume on it.
        resumeTracker = new ResumeTracker(this); // creating new foreground state tracker
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false; // setting foreground flag to false onPause which is called when the app
                        // is no longer the top-most UI component that is visible to the user
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before dispatchResume so anything the tracker notifies already sees isAppInForeground()
        // return true.
        resumed = true; // setting foreground flag to true onResume which is called when the app
                        // resumes a new foreground state
        resumeTracker.dispatchResume(); // notifying the tracker that the activity resumed
    }
}
