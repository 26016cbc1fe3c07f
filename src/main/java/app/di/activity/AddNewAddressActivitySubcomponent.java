/*
 * Dagger AndroidInjector type for AddNewAddressActivity, whose inject call fills the activity's
 * dependencies; the nested Factory creates it per instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;

import dagger.android.AndroidInjector;

public interface AddNewAddressActivitySubcomponent extends AndroidInjector<AddNewAddressActivity> {

    interface Factory extends AndroidInjector.Factory<AddNewAddressActivity> {
    }
}
