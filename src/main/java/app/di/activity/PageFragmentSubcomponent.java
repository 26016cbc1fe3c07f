package app.di.activity;

import injection.Injector;
import pages.PageFragment;

/**
 * Injects a PageFragment instance; the Factory builds this subcomponent.
 */
public interface PageFragmentSubcomponent extends Injector<PageFragment> {

    interface Factory extends Injector.Factory<PageFragment> {
    }
}
