/*
 * Dagger AndroidInjector type for ServiceDetailsActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

import dagger.android.AndroidInjector;

public interface ServiceDetailsActivitySubcomponent extends AndroidInjector<ServiceDetailsActivity> {

    interface Factory extends AndroidInjector.Factory<ServiceDetailsActivity> {
    }
}
