package app.di.activity;

import injection.Injector;
import hours.ProviderHoursPopUp;

/**
 * Injects a ProviderHoursPopUp instance; the Factory builds this subcomponent.
 */
public interface ProviderHoursPopUpSubcomponent extends Injector<ProviderHoursPopUp> {

    interface Factory extends Injector.Factory<ProviderHoursPopUp> {
    }
}
