package app.di.activity;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;

import injection.Injector;

/**
 * Injects a UserAddressesActivity instance; the Factory builds this subcomponent.
 */
public interface UserAddressesActivitySubcomponent extends Injector<UserAddressesActivity> {

    interface Factory extends Injector.Factory<UserAddressesActivity> {
    }
}
