package app.di.activity;

import com.evrivo.glamera.ui.profile.offer.OfferActivity;

import injection.Injector;

/**
 * Injects an OfferActivity instance; the Factory builds this subcomponent.
 */
public interface OfferActivitySubcomponent extends Injector<OfferActivity> {

    interface Factory extends Injector.Factory<OfferActivity> {
    }
}
