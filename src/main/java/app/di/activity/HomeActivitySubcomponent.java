package app.di.activity;

import com.evrivo.glamera.ui.home.HomeActivity;

import injection.Injector;

/**
 * Injects a HomeActivity instance; the Factory builds this subcomponent.
 */
public interface HomeActivitySubcomponent extends Injector<HomeActivity> {

    interface Factory extends Injector.Factory<HomeActivity> {
    }
}
