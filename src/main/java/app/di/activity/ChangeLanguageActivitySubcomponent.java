/*
 * Dagger AndroidInjector type for ChangeLanguageActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import dagger.android.AndroidInjector;

public interface ChangeLanguageActivitySubcomponent extends AndroidInjector<ChangeLanguageActivity> {

    interface Factory extends AndroidInjector.Factory<ChangeLanguageActivity> {
    }
}
