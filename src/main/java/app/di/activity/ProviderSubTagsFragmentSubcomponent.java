package app.di.activity;

import injection.Injector;
import provider.ProviderSubTagsFragment;

/**
 * Injects a ProviderSubTagsFragment instance; the Factory builds this subcomponent.
 */
public interface ProviderSubTagsFragmentSubcomponent extends Injector<ProviderSubTagsFragment> {

    interface Factory extends Injector.Factory<ProviderSubTagsFragment> {
    }
}
