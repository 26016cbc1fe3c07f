/*
 * Dagger AndroidInjector type for OfferFragment; its nested Factory creates an injector from each
 * fragment instance.
 */
package app.di.activity;

import dagger.android.AndroidInjector;
import offer.OfferFragment;

public interface OfferFragmentSubcomponent extends AndroidInjector<OfferFragment> {

    interface Factory extends AndroidInjector.Factory<OfferFragment> {
    }
}
