package app.di.activity;

import injection.Injector;
import favourites.FavouritesFragment;

/**
 * Injects a FavouritesFragment instance (the list page of FavouritesTabsActivity); the Factory
 * builds this subcomponent.
 */
public interface ListPageFragmentSubcomponent extends Injector<FavouritesFragment> {

    interface Factory extends Injector.Factory<FavouritesFragment> {
    }
}
