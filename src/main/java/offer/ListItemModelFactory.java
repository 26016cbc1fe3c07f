/*
 * Dagger factory for ListItemModel. Each get takes one GeneralRepository and one
 * ProviderRepository from their providers and passes them to newInstance, which calls the
 * constructor; create only wraps the constructor.
 */
package offer;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the offers list's view model from its two repository providers.
 */
public final class ListItemModelFactory implements Factory<ListItemModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  public ListItemModelFactory(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  @Override
  public ListItemModel get() {
    // Both repositories are fetched on every call, so each view model gets whatever instances the
    // providers return at that moment.
    return newInstance(generalRepositoryProvider.get(), providerRepositoryProvider.get());
  }

  public static ListItemModelFactory create(Provider<GeneralRepository> generalRepositoryProvider,
      Provider<ProviderRepository> providerRepositoryProvider) {
    return new ListItemModelFactory(generalRepositoryProvider, providerRepositoryProvider);
  }

  /**
   * The argument order matches the ListItemModel constructor: general repository first, provider
   * repository second.
   */
  public static ListItemModel newInstance(GeneralRepository generalRepository,
      ProviderRepository providerRepository) {
    return new ListItemModel(generalRepository, providerRepository);
  }
}
