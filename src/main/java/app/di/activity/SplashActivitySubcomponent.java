package app.di.activity;

import com.evrivo.glamera.ui.welcome.splash.SplashActivity;

import injection.Injector;

/**
 * Injects a SplashActivity instance; the Factory builds this subcomponent.
 */
public interface SplashActivitySubcomponent extends Injector<SplashActivity>{

    interface Factory extends Injector.Factory<SplashActivity>{
    }
}
