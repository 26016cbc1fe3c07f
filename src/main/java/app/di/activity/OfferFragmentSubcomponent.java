package app.di.activity;

import injection.Injector;
import offer.OfferFragment;

/**
 * Injects an OfferFragment instance; the Factory builds this subcomponent.
 */
public interface OfferFragmentSubcomponent extends Injector<OfferFragment> {

    interface Factory extends Injector.Factory<OfferFragment> {
    }
}
