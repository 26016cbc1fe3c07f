package app.di.activity;

import booking.list.BookingListFragment;
import injection.Injector;

/**
 * Injects a BookingListFragment instance; the Factory builds this subcomponent.
 */
public interface BookingListFragmentSubcomponent extends Injector<BookingListFragment> {

    interface Factory extends Injector.Factory<BookingListFragment> {
    }
}
