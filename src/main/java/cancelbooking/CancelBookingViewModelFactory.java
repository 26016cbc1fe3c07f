/*
 * Supplies the cancel-booking view model: create or the constructor keeps the booking-repository
 * provider, and get builds a new view model from a freshly requested repository through
 * newInstance.
 */
package cancelbooking;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.cancel_booking.cancel_booking.CancelBookingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from a repository provider; each get call creates a new instance.
 */
public final class CancelBookingViewModelFactory implements Factory<CancelBookingViewModel> {
    private final Provider<BookingRepository> repositoryProvider;

    public CancelBookingViewModelFactory(Provider<BookingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CancelBookingViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static CancelBookingViewModelFactory create(Provider<BookingRepository> repositoryProvider) {
        return new CancelBookingViewModelFactory(repositoryProvider);
    }

    /**
     * Also usable without a provider when a repository is already at hand; both paths end in the
     * same constructor.
     */
    public static CancelBookingViewModel newInstance(BookingRepository repository) {
        return new CancelBookingViewModel(repository);
    }
}
