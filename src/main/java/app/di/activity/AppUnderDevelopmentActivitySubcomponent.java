package app.di.activity;

import com.evrivo.glamera.ui.main.app_under_development.AppUnderDevelopmentActivity;

import injection.Injector;

/**
 * Injects an AppUnderDevelopmentActivity instance; the Factory builds this subcomponent.
 */
public interface AppUnderDevelopmentActivitySubcomponent extends Injector<AppUnderDevelopmentActivity>{

    interface Factory extends Injector.Factory<AppUnderDevelopmentActivity> {
    }
}
