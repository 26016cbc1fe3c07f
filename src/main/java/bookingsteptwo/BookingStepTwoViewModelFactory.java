/*
 * Supplies the second booking step's view model, which needs three repositories: create or the
 * constructor stores the three providers, and get draws one value from each and passes them to
 * newInstance.
 */
package bookingsteptwo;

import com.evrivo.glamera.data.repo.CreateBookingRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.WalletRepository;
import com.evrivo.glamera.ui.provider_details.booking_step_two.BookingStepTwoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the view model from its three repository providers; each get call creates a new instance.
 */
public final class BookingStepTwoViewModelFactory implements Factory<BookingStepTwoViewModel> {
    /**
     * The three providers are kept in the order in which the view model's constructor takes its
     * arguments: booking creation, general, wallet.
     */
    private final Provider<CreateBookingRepository> createBookingRepositoryProvider;
    private final Provider<GeneralRepository> generalRepositoryProvider;
    private final Provider<WalletRepository> walletRepositoryProvider;

    public BookingStepTwoViewModelFactory(Provider<CreateBookingRepository> createBookingRepositoryProvider,
                                          Provider<GeneralRepository> generalRepositoryProvider,
                                          Provider<WalletRepository> walletRepositoryProvider) {
        this.createBookingRepositoryProvider = createBookingRepositoryProvider;
        this.generalRepositoryProvider = generalRepositoryProvider;
        this.walletRepositoryProvider = walletRepositoryProvider;
    }

    @Override
    public BookingStepTwoViewModel get() {
        // Each call draws from all three providers in that order, so a provider that builds a new
        // object each time yields a fresh repository per view model, while a scoped provider hands
        // back the shared one.
        return newInstance(createBookingRepositoryProvider.get(), generalRepositoryProvider.get(), walletRepositoryProvider.get());
    }

    public static BookingStepTwoViewModelFactory create(Provider<CreateBookingRepository> createBookingRepositoryProvider,
                                                        Provider<GeneralRepository> generalRepositoryProvider,
                                                        Provider<WalletRepository> walletRepositoryProvider) {
        return new BookingStepTwoViewModelFactory(createBookingRepositoryProvider, generalRepositoryProvider, walletRepositoryProvider);
    }

    /**
     * Callers that already hold the repositories can build the view model here without any
     * providers; the argument order must match the constructor.
     */
    public static BookingStepTwoViewModel newInstance(CreateBookingRepository createBookingRepository,
                                                      GeneralRepository generalRepository, WalletRepository walletRepository) {
        return new BookingStepTwoViewModel(createBookingRepository, generalRepository, walletRepository);
    }
}
