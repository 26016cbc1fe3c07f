/*
 * Dagger AndroidInjector type for ProviderWorkingTimesActivity; the nested Factory takes an
 * activity instance and returns an injector that fills its injected dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.provider_details.working_times.ProviderWorkingTimesActivity;

import dagger.android.AndroidInjector;

public interface ProviderWorkingTimesActivitySubcomponent extends AndroidInjector<ProviderWorkingTimesActivity> {

    interface Factory extends AndroidInjector.Factory<ProviderWorkingTimesActivity> {
    }
}
