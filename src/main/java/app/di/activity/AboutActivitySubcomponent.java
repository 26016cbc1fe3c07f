package app.di.activity;

import com.evrivo.glamera.ui.profile.about.AboutActivity;

import injection.Injector;

/**
 * Injects an AboutActivity instance; the Factory builds this subcomponent.
 */
public interface AboutActivitySubcomponent extends Injector<AboutActivity> {

    interface Factory extends Injector.Factory<AboutActivity> {
    }
}
