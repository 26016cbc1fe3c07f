package app.di.activity;

import injection.Injector;
import bookings.BookingsFragment;

/**
 * Injects a BookingsFragment instance (the bookings page of HomeActivity); the Factory builds
 * this subcomponent.
 */
public interface PageFragmentSubcomponent extends Injector<BookingsFragment> {

    interface Factory extends Injector.Factory<BookingsFragment> {
    }
}
