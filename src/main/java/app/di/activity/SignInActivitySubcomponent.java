/*
 * Dagger AndroidInjector type for SignInActivity; its nested Factory creates an injector from a
 * given activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.auth.sign_in.SignInActivity;

import dagger.android.AndroidInjector;

public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

    interface Factory extends AndroidInjector.Factory<SignInActivity> {
    }
}
