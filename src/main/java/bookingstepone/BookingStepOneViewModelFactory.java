/*
 * Supplies the first booking step's view model: each get call draws a repository from the provider
 * and hands it to newInstance, so every call yields a separate view model.
 */
package bookingstepone;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from a repository provider; each get call creates a new instance.
 */
public final class BookingStepOneViewModelFactory implements Factory<BookingStepOneViewModel> {
    private final Provider<CreateBookingRepository> repositoryProvider;

    public BookingStepOneViewModelFactory(Provider<CreateBookingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BookingStepOneViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static BookingStepOneViewModelFactory create(Provider<CreateBookingRepository> repositoryProvider) {
        return new BookingStepOneViewModelFactory(repositoryProvider);
    }

    /**
     * Can also be called directly with a repository, skipping the provider; both paths use the
     * same constructor.
     */
    public static BookingStepOneViewModel newInstance(CreateBookingRepository repository) {
        return new BookingStepOneViewModel(repository);
    }
}
