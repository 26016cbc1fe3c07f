/*
 * Holds providers for the preferences and the booking repository. On each get it reads both and
 * builds a new RateBookingViewModel through newInstance. create is a static shortcut for the
 * public constructor.
 */
package ratebooking;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.rate_booking.RateBookingViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RateBookingViewModel, pulling fresh preferences and repository instances from their
 * providers on each get call.
 */
public final class RateBookingViewModelFactory implements Factory<RateBookingViewModel> {
  /**
   * Read only in get, so nothing is resolved while the factory itself is being built.
   */
  private final Provider<AppPreferences> prefsProvider;

  private final Provider<BookingRepository> repositoryProvider;

  public RateBookingViewModelFactory(Provider<AppPreferences> prefsProvider,
      Provider<BookingRepository> repositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RateBookingViewModel get() {
    // Preferences come first and the repository second, matching newInstance and the view model's
    // constructor.
    return newInstance(prefsProvider.get(), repositoryProvider.get());
  }

  public static RateBookingViewModelFactory create(Provider<AppPreferences> prefsProvider,
      Provider<BookingRepository> repositoryProvider) {
    // Gives the same result as the public constructor.
    return new RateBookingViewModelFactory(prefsProvider, repositoryProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, with no providers involved.
   */
  public static RateBookingViewModel newInstance(AppPreferences prefs,
      BookingRepository repository) {
    // Each call creates a new view model.
    return new RateBookingViewModel(prefs, repository);
  }
}
