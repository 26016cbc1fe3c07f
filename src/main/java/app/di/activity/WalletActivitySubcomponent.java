/*
 * Dagger AndroidInjector type for WalletActivity; its nested Factory creates an injector from a
 * given activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.wallet.WalletActivity;

import dagger.android.AndroidInjector;

public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {

    interface Factory extends AndroidInjector.Factory<WalletActivity> {
    }
}
