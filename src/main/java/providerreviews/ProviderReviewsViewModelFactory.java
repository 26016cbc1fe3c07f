/*
 * Keeps three dependency providers. On each get it reads each once and passes the values to
 * ProviderReviewsViewModel's constructor through newInstance. create is a static shortcut for the
 * public constructor, and newInstance lets callers with resolved dependencies skip the providers.
 */
package providerreviews;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.provider_reviews.ProviderReviewsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProviderReviewsViewModel from its providers, read on each get().
 */
public final class ProviderReviewsViewModelFactory implements Factory<ProviderReviewsViewModel> {
  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * The constructor and create take the providers in the view model's own argument order: provider
   * repository, preferences, booking repository.
   */
  public ProviderReviewsViewModelFactory(Provider<ProviderRepository> providerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  public static ProviderReviewsViewModelFactory create(Provider<ProviderRepository> providerRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<BookingRepository> bookingRepositoryProvider) {
    return new ProviderReviewsViewModelFactory(providerRepositoryProvider, appPreferencesProvider, bookingRepositoryProvider);
  }

  /**
   * Unlike the other view-model factories here, the provider repository comes first and the
   * preferences second, so callers must not copy an argument order from those.
   */
  public static ProviderReviewsViewModel newInstance(ProviderRepository providerRepository,
      AppPreferences appPreferences, BookingRepository bookingRepository) {
    return new ProviderReviewsViewModel(providerRepository, appPreferences, bookingRepository);
  }

  @Override
  public ProviderReviewsViewModel get() {
    // Each provider is read once per call, in constructor order.
    return newInstance(providerRepositoryProvider.get(), appPreferencesProvider.get(), bookingRepositoryProvider.get());
  }
}
