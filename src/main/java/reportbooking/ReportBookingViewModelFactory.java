/*
 * Holds one booking repository provider. On each get it reads the provider once and builds a new
 * ReportBookingViewModel through newInstance. create is a static shortcut for the public
 * constructor.
 */
package reportbooking;

import com.evrivo.glamera.data.repo.BookingRepository;
import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from a repository provider; each get call creates a new instance.
 */
public final class ReportBookingViewModelFactory implements Factory<ReportBookingViewModel> {
    /**
     * Read only in get, so the repository is resolved when a view model is made, not when the
     * factory is built.
     */
    private final Provider<BookingRepository> repositoryProvider;

    public ReportBookingViewModelFactory(Provider<BookingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReportBookingViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static ReportBookingViewModelFactory create(Provider<BookingRepository> repositoryProvider) {
        return new ReportBookingViewModelFactory(repositoryProvider);
    }

    /**
     * Builds the view model directly from a repository the caller already has.
     */
    public static ReportBookingViewModel newInstance(BookingRepository repository) {
        return new ReportBookingViewModel(repository);
    }
}
