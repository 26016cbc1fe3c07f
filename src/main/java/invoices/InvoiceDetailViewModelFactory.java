/*
 * Dagger factory for InvoiceDetailViewModel. get asks the BookingRepository provider for a
 * repository and passes it to newInstance, which calls the constructor; create only wraps the
 * constructor.
 */
package invoices;

import com.evrivo.glamera.data.repo.BookingRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds the invoices' InvoiceDetailViewModel from the booking repository provider on each get call.
 */
public final class InvoiceDetailViewModelFactory implements Factory<InvoiceDetailViewModel> {
    /**
     * Kept as a provider and read at each get, so no repository is fetched until a view model is
     * built.
     */
    private final Provider<BookingRepository> bookingRepositoryProvider;

    public InvoiceDetailViewModelFactory(Provider<BookingRepository> bookingRepositoryProvider) {
        this.bookingRepositoryProvider = bookingRepositoryProvider;
    }

    @Override
    public InvoiceDetailViewModel get() {
        return newInstance(bookingRepositoryProvider.get());
    }

    public static InvoiceDetailViewModelFactory create(Provider<BookingRepository> bookingRepositoryProvider) {
        return new InvoiceDetailViewModelFactory(bookingRepositoryProvider);
    }

    public static InvoiceDetailViewModel newInstance(BookingRepository bookingRepository) {
        return new InvoiceDetailViewModel(bookingRepository);
    }
}
