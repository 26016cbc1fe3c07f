package app.di.activity;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageActivity;

import injection.Injector;

/**
 * Injects a ChangeLanguageActivity instance; the Factory builds this subcomponent.
 */
public interface ChangeLanguageActivitySubcomponent extends Injector<ChangeLanguageActivity> {

    interface Factory extends Injector.Factory<ChangeLanguageActivity> {
    }
}
