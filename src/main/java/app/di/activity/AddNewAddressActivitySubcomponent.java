package app.di.activity;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.AddNewAddressActivity;

import injection.Injector;

/**
 * Injects an AddNewAddressActivity instance; the Factory builds this subcomponent.
 */
public interface AddNewAddressActivitySubcomponent extends Injector<AddNewAddressActivity> {

    interface Factory extends Injector.Factory<AddNewAddressActivity> {
    }
}
