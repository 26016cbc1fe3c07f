package app.di.activity;

import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;

import injection.Injector;

/**
 * Injects a ChangeCityActivity instance; the Factory builds this subcomponent.
 */
public interface ChangeCityActivitySubcomponent extends Injector<ChangeCityActivity> {

    interface Factory extends Injector.Factory<ChangeCityActivity> {
    }
}
