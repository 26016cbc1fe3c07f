/*
 * Dagger AndroidInjector type for HomeActivity; its nested Factory creates an injector from an
 * activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
}
