/*
 * Builds `BookingListViewModel` instances for dependency injection, getting a repository from the
 * injected provider each time `get` is called.
 */
package booking.list;

import com.evrivo.glamera.data.repo.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingListViewModel_Factory implements Factory<BookingListViewModel> {
  private final Provider<BookingRepository> repositoryProvider;

  public BookingListViewModel_Factory(Provider<BookingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new view model with whatever repository the provider returns then.
   */
  @Override
  public BookingListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BookingListViewModel_Factory create(
      Provider<BookingRepository> repositoryProvider) {
    return new BookingListViewModel_Factory(repositoryProvider);
  }

  public static BookingListViewModel newInstance(BookingRepository repository) {
    return new BookingListViewModel(repository);
  }
}
