package app.di.activity;

import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;

import injection.Injector;

/**
 * Injects a ProviderDetailsActivity instance; the Factory builds this subcomponent.
 */
public interface ProviderDetailsActivitySubcomponent extends Injector<ProviderDetailsActivity> {

    interface Factory extends Injector.Factory<ProviderDetailsActivity> {
    }
}
