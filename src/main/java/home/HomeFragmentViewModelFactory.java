/*
 * Dependency injection calls get, which resolves all four repositories from their providers on
 * every call and passes them to newInstance, so each call yields a new HomeViewModel. Whether the
 * repositories are shared across calls depends only on how their providers are bound. create is
 * the static entry point that wraps the providers.
 */
package home;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the home tab's view model from its four repository providers.
 */
public final class HomeFragmentViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Each field is a Provider rather than a repository, so resolution waits until get.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public HomeFragmentViewModelFactory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are asked in the constructor's parameter order: home, favourite, booking,
    // general.
    return newInstance(homeRepositoryProvider.get(), favouriteRepositoryProvider.get(),
        bookingRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static HomeFragmentViewModelFactory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new HomeFragmentViewModelFactory(homeRepositoryProvider, favouriteRepositoryProvider,
        bookingRepositoryProvider, generalRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository,
      FavouriteRepository favouriteRepository, BookingRepository bookingRepository,
      GeneralRepository generalRepository) {
    // Builds the view model directly for callers that already hold the repositories, with no
    // providers involved.
    return new HomeViewModel(homeRepository, favouriteRepository, bookingRepository, generalRepository);
  }
}
