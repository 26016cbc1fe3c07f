package app.di.activity;

import injection.Injector;
import lists.ListPageFragment;

/**
 * Injects a ListPageFragment instance; the Factory builds this subcomponent.
 */
public interface ListPageFragmentSubcomponent extends Injector<ListPageFragment> {

    interface Factory extends Injector.Factory<ListPageFragment> {
    }
}
