package app.di.activity;

import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsActivity;

import injection.Injector;

/**
 * Injects a ServiceDetailsActivity instance; the Factory builds this subcomponent.
 */
public interface ServiceDetailsActivitySubcomponent extends Injector<ServiceDetailsActivity> {

    interface Factory extends Injector.Factory<ServiceDetailsActivity> {
    }
}
