/*
 * Wraps a provider of GeneralRepository. get asks that provider for a repository and passes it to
 * newInstance, so each get call builds a fresh ContactUsViewModel. create is the static way to
 * build the factory, and newInstance builds a view model straight from a repository without a
 * provider.
 */
package contactus;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ContactUsViewModel from the general repository provider on each get call.
 */
public final class ContactUsViewModelFactory implements Factory<ContactUsViewModel> {
    private final Provider<GeneralRepository> generalRepositoryProvider;

    public ContactUsViewModelFactory(Provider<GeneralRepository> generalRepositoryProvider) {
        this.generalRepositoryProvider = generalRepositoryProvider;
    }

    @Override
    public ContactUsViewModel get() {
        return newInstance(generalRepositoryProvider.get());
    }

    public static ContactUsViewModelFactory create(Provider<GeneralRepository> generalRepositoryProvider) {
        return new ContactUsViewModelFactory(generalRepositoryProvider);
    }

    public static ContactUsViewModel newInstance(GeneralRepository generalRepository) {
        return new ContactUsViewModel(generalRepository);
    }
}
