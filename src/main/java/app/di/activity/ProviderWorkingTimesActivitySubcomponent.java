package app.di.activity;

import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;

import injection.Injector;

/**
 * Injects a ProviderWorkingTimesActivity instance; the Factory builds this subcomponent.
 */
public interface ProviderWorkingTimesActivitySubcomponent extends Injector<ProviderWorkingTimesActivity> {

    interface Factory extends Injector.Factory<ProviderWorkingTimesActivity> {
    }
}
