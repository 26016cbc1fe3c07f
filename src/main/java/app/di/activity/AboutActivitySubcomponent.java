/*
 * Dagger AndroidInjector type for AboutActivity; its nested Factory creates an injector from a
 * given instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.about.AboutActivity;

import dagger.android.AndroidInjector;

public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {

    interface Factory extends AndroidInjector.Factory<AboutActivity> {
    }
}
