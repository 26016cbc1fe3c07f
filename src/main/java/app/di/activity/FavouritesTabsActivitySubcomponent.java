package app.di.activity;

import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;

import injection.Injector;

/**
 * Injects a FavouritesTabsActivity instance; the Factory builds this subcomponent.
 */
public interface FavouritesTabsActivitySubcomponent extends Injector<FavouritesTabsActivity> {

    interface Factory extends Injector.Factory<FavouritesTabsActivity> {
    }
}
