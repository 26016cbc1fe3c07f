/*
 * Dagger AndroidInjector type for SplashActivity; its nested Factory creates an injector from a
 * given activity instance.
 */
package app.di.activity;

import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity>{

    interface Factory extends AndroidInjector.Factory<SplashActivity>{
    }
}
