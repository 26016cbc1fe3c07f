package app.di.activity;

import dagger.android.AndroidInjector;
import bookings.BookingsFragment;

/**
 * Injects a BookingsFragment instance (the bookings page of HomeActivity); the Factory builds
 * this subcomponent.
 */
public interface PageFragmentSubcomponent extends AndroidInjector<BookingsFragment> {

    interface Factory extends AndroidInjector.Factory<BookingsFragment> {
    }
}
