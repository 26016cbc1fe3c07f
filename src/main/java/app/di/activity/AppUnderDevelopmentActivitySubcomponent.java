/*
 * Dagger AndroidInjector type for AppUnderDevelopmentActivity; its nested Factory builds an
 * injector from each activity instance passed to create.
 */
package app.di.activity;

import com.evrivo.glamera.ui.main.app_under_development.AppUnderDevelopmentActivity;

import dagger.android.AndroidInjector;

public interface AppUnderDevelopmentActivitySubcomponent extends AndroidInjector<AppUnderDevelopmentActivity>{

    interface Factory extends AndroidInjector.Factory<AppUnderDevelopmentActivity> {
    }
}
