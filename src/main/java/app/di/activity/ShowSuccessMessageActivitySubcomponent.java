package app.di.activity;

import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;

import injection.Injector;

/**
 * Injects a ShowSuccessMessageActivity instance; the Factory builds this subcomponent.
 */
public interface ShowSuccessMessageActivitySubcomponent extends Injector<ShowSuccessMessageActivity> {

    interface Factory extends Injector.Factory<ShowSuccessMessageActivity> {
    }
}
