/*
 * Dagger AndroidInjector type for HomeFragment; its nested Factory creates one per fragment
 * instance.
 */
package app.di.activity;

import home.HomeFragment;
import dagger.android.AndroidInjector;

public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

    interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
}
