/*
 * Fills a BookingListFragment's preferences field, either through injectMembers, which asks the
 * provider for a value on every call, or through the static setter with a value already in hand.
 */
package booking.list;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected preferences directly on the field, so the fragment must not be marked private
 * on it.
 */
public final class BookingListFragmentMembersInjector implements MembersInjector<BookingListFragment> {
  private final Provider<AppPreferences> preferencesProvider;

  public BookingListFragmentMembersInjector(Provider<AppPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(BookingListFragment instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(BookingListFragment instance, AppPreferences preferences) {
    // Direct assignment needs the field to be visible from package booking.list.
    instance.preferences = preferences;
  }
}
