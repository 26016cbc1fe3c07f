/*
 * Dagger AndroidInjector type for SelectAddressLocationActivity, whose inject call fills the
 * activity's dependencies; the nested Factory creates one for each activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;

import dagger.android.AndroidInjector;

public interface SelectAddressLocationActivitySubcomponent extends AndroidInjector<SelectAddressLocationActivity> {

    interface Factory extends AndroidInjector.Factory<SelectAddressLocationActivity> {
    }
}
