/*
 * Dagger AndroidInjector type for ChangeCityActivity; the nested Factory takes an activity
 * instance and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.change_city.ChangeCityActivity;

import dagger.android.AndroidInjector;

public interface ChangeCityActivitySubcomponent extends AndroidInjector<ChangeCityActivity> {

    interface Factory extends AndroidInjector.Factory<ChangeCityActivity> {
    }
}
