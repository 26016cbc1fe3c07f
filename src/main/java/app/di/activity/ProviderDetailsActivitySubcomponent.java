/*
 * Dagger AndroidInjector type for ProviderDetailsActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import dagger.android.AndroidInjector;

public interface ProviderDetailsActivitySubcomponent extends AndroidInjector<ProviderDetailsActivity> {

    interface Factory extends AndroidInjector.Factory<ProviderDetailsActivity> {
    }
}
