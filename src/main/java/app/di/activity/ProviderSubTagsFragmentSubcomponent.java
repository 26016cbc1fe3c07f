/*
 * Dagger AndroidInjector type for ProviderSubTagsFragment; the nested Factory takes a fragment
 * instance and returns the injector for it.
 */
package app.di.activity;

import dagger.android.AndroidInjector;
import provider.ProviderSubTagsFragment;

public interface ProviderSubTagsFragmentSubcomponent extends AndroidInjector<ProviderSubTagsFragment> {

    interface Factory extends AndroidInjector.Factory<ProviderSubTagsFragment> {
    }
}
