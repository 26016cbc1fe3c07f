package app.di.activity;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

import injection.Injector;

/**
 * Injects a SignInActivity instance; the Factory builds this subcomponent.
 */
public interface SignInActivitySubcomponent extends Injector<SignInActivity> {

    interface Factory extends Injector.Factory<SignInActivity> {
    }
}
