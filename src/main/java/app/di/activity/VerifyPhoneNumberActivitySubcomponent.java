/*
 * Dagger AndroidInjector type for VerifyPhoneNumberActivity; the nested Factory takes an activity
 * instance and returns an injector that fills its dependencies.
 */
package app.di.activity;

import com.evrivo.glamera.ui.auth.sign_in.verify_phone_number.VerifyPhoneNumberActivity;

import dagger.android.AndroidInjector;

public interface VerifyPhoneNumberActivitySubcomponent extends AndroidInjector<VerifyPhoneNumberActivity> {

    interface Factory extends AndroidInjector.Factory<VerifyPhoneNumberActivity> {
    }
}
