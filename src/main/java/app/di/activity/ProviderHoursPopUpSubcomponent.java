/*
 * Dagger AndroidInjector type for ProviderHoursPopUp; its nested Factory creates an injector from
 * a given pop-up instance.
 */
package app.di.activity;

import dagger.android.AndroidInjector;
import hours.ProviderHoursPopUp;

public interface ProviderHoursPopUpSubcomponent extends AndroidInjector<ProviderHoursPopUp> {

    interface Factory extends AndroidInjector.Factory<ProviderHoursPopUp> {
    }
}
