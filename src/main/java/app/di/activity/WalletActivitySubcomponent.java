package app.di.activity;

import com.evrivo.glamera.ui.profile.wallet.WalletActivity;

import injection.Injector;

/**
 * Injects a WalletActivity instance; the Factory builds this subcomponent.
 */
public interface WalletActivitySubcomponent extends Injector<WalletActivity> {

    interface Factory extends Injector.Factory<WalletActivity> {
    }
}
