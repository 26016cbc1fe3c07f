/*
 * Dagger factory for the booking-details view model: get asks the provider for a repository each
 * time and passes it to newInstance, while create and the constructor only store the provider.
 */
package bookingdetails;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_details.BookingDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from a repository provider; each get call creates a new instance.
 */
public final class BookingDetailsViewModelFactory implements Factory<BookingDetailsViewModel> {
    private final Provider<BookingRepository> repositoryProvider;

    public BookingDetailsViewModelFactory(Provider<BookingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BookingDetailsViewModel get() {
        // Whether the repository is shared between view models depends on the provider's scope,
        // not on this class.
        return newInstance(repositoryProvider.get());
    }

    public static BookingDetailsViewModelFactory create(Provider<BookingRepository> repositoryProvider) {
        return new BookingDetailsViewModelFactory(repositoryProvider);
    }

    public static BookingDetailsViewModel newInstance(BookingRepository repository) {
        return new BookingDetailsViewModel(repository);
    }
}
