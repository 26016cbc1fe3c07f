/*
 * Keeps one repository provider. On each get it reads the provider once and builds a new
 * ProviderWorkingTimesViewModel around the result through newInstance. create and the public
 * constructor build the same factory.
 */
package providerinfo;

import com.evrivo.glamera.data.repo.ProviderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import workingtimes.ProviderWorkingTimesViewModel;

/**
 * Builds the provider's working-times view model (working days and branches) from a repository
 * provider, read on each get().
 */
public final class ProviderInfoViewModelFactory implements Factory<ProviderWorkingTimesViewModel> {
  /**
   * Read in get rather than in the constructor, so each view model receives whatever the binding
   * behind the provider returns at that moment.
   */
  private final Provider<ProviderRepository> providerRepositoryProvider;

  public ProviderInfoViewModelFactory(Provider<ProviderRepository> providerRepositoryProvider) {
    this.providerRepositoryProvider = providerRepositoryProvider;
  }

  public static ProviderInfoViewModelFactory create(Provider<ProviderRepository> providerRepositoryProvider) {
    return new ProviderInfoViewModelFactory(providerRepositoryProvider);
  }

  public static ProviderWorkingTimesViewModel newInstance(ProviderRepository providerRepository) {
    return new ProviderWorkingTimesViewModel(providerRepository);
  }

  @Override
  public ProviderWorkingTimesViewModel get() {
    return newInstance(providerRepositoryProvider.get());
  }
}
