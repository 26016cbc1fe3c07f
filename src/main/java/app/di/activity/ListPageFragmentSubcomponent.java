package app.di.activity;

import dagger.android.AndroidInjector;
import favourites.FavouritesFragment;

/**
 * Injects a FavouritesFragment instance (the list page of FavouritesTabsActivity); the Factory
 * builds this subcomponent.
 */
public interface ListPageFragmentSubcomponent extends AndroidInjector<FavouritesFragment> {

    interface Factory extends AndroidInjector.Factory<FavouritesFragment> {
    }
}
