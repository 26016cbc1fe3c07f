/*
 * Dagger AndroidInjector type for UserAddressesActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.user_addresses.UserAddressesActivity;

import dagger.android.AndroidInjector;

public interface UserAddressesActivitySubcomponent extends AndroidInjector<UserAddressesActivity> {

    interface Factory extends AndroidInjector.Factory<UserAddressesActivity> {
    }
}
