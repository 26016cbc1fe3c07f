package app.di.activity;

import home.HomeFragment;
import injection.Injector;

/**
 * Injects a HomeFragment instance; the Factory builds this subcomponent.
 */
public interface HomeFragmentSubcomponent extends Injector<HomeFragment> {

    interface Factory extends Injector.Factory<HomeFragment> {
    }
}
