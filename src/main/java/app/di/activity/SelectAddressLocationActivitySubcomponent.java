package app.di.activity;

import com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location.SelectAddressLocationActivity;

import injection.Injector;

/**
 * Injects a SelectAddressLocationActivity instance; the Factory builds this subcomponent.
 */
public interface SelectAddressLocationActivitySubcomponent extends Injector<SelectAddressLocationActivity> {

    interface Factory extends Injector.Factory<SelectAddressLocationActivity> {
    }
}
