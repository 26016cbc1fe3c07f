package app.di.activity;

import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberActivity;

import injection.Injector;

/**
 * Injects a VerifyPhoneNumberActivity instance; the Factory builds this subcomponent.
 */
public interface VerifyPhoneNumberActivitySubcomponent extends Injector<VerifyPhoneNumberActivity> {

    interface Factory extends Injector.Factory<VerifyPhoneNumberActivity> {
    }
}
