/*
 * Dagger AndroidInjector type for AppFeedbackActivity; the nested Factory takes an activity
 * instance and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;

import dagger.android.AndroidInjector;

public interface AppFeedbackActivitySubcomponent extends AndroidInjector<AppFeedbackActivity> {

    interface Factory extends AndroidInjector.Factory<AppFeedbackActivity> {
    }
}
