/*
 * Dagger AndroidInjector type for ShowSuccessMessageActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.show_success_message.ShowSuccessMessageActivity;

import dagger.android.AndroidInjector;

public interface ShowSuccessMessageActivitySubcomponent extends AndroidInjector<ShowSuccessMessageActivity> {

    interface Factory extends AndroidInjector.Factory<ShowSuccessMessageActivity> {
    }
}
