/*
 * dagger-android subcomponent; its Factory receives an OfferActivity and yields an injector for
 * that activity's fields.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.offer.OfferActivity;

import dagger.android.AndroidInjector;

/**
 * Injects an OfferActivity instance; the Factory builds this subcomponent.
 */
public interface OfferActivitySubcomponent extends AndroidInjector<OfferActivity> {

    interface Factory extends AndroidInjector.Factory<OfferActivity> {
    }
}
