/*
 * Dagger AndroidInjector type for BookingListFragment; its nested Factory creates an injector from
 * a given fragment instance.
 */
package app.di.activity;

import booking.list.BookingListFragment;
import dagger.android.AndroidInjector;

public interface BookingListFragmentSubcomponent extends AndroidInjector<BookingListFragment> {

    interface Factory extends AndroidInjector.Factory<BookingListFragment> {
    }
}
