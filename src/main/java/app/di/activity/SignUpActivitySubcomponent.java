package app.di.activity;

import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;

import injection.Injector;

/**
 * Injects a SignUpActivity instance; the Factory builds this subcomponent.
 */
public interface SignUpActivitySubcomponent extends Injector<SignUpActivity> {

    interface Factory extends Injector.Factory<SignUpActivity> {
    }
}
