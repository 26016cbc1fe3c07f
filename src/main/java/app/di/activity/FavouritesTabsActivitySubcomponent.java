/*
 * Dagger AndroidInjector type for FavouritesTabsActivity; the nested Factory takes an activity
 * instance and returns the injector that fills it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.profile.favourites.FavouritesTabsActivity;

import dagger.android.AndroidInjector;

public interface FavouritesTabsActivitySubcomponent extends AndroidInjector<FavouritesTabsActivity> {

    interface Factory extends AndroidInjector.Factory<FavouritesTabsActivity> {
    }
}
