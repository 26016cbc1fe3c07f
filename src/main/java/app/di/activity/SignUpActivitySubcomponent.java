/*
 * Dagger AndroidInjector type for SignUpActivity; its nested Factory creates an injector from a
 * given activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;

import dagger.android.AndroidInjector;

public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

    interface Factory extends AndroidInjector.Factory<SignUpActivity> {
    }
}
