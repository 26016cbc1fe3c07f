package app.di.activity;

import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;

import injection.Injector;

/**
 * Injects an AppFeedbackActivity instance; the Factory builds this subcomponent.
 */
public interface AppFeedbackActivitySubcomponent extends Injector<AppFeedbackActivity> {

    interface Factory extends Injector.Factory<AppFeedbackActivity> {
    }
}
