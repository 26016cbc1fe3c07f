/*
 * Holds four dependency providers. On each get it takes one value from each and passes them to
 * ProviderDetailsViewModel's constructor through newInstance. create and the public constructor
 * are interchangeable ways to make the factory. newInstance skips the providers for callers that
 * already have the dependencies.
 */
package providerdetails;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.repo.FavouriteRepository;
import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.data.repo.ProviderRepository;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ProviderDetailsViewModel through its constructor, a new one on every get call.
 */
public final class ProviderDetailsViewModelFactory implements Factory<ProviderDetailsViewModel> {
  /**
   * Each provider is read only inside get, not when the factory is built, so a dependency is
   * resolved at the moment a view model is made.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ProviderRepository> providerRepositoryProvider;

  private final Provider<FavouriteRepository> favouriteRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  public ProviderDetailsViewModelFactory(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.providerRepositoryProvider = providerRepositoryProvider;
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public ProviderDetailsViewModel get() {
    // Argument order must match newInstance: preferences, provider repository, favourite
    // repository, general repository.
    return newInstance(appPreferencesProvider.get(), providerRepositoryProvider.get(), favouriteRepositoryProvider.get(), generalRepositoryProvider.get());
  }

  public static ProviderDetailsViewModelFactory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<ProviderRepository> providerRepositoryProvider,
      Provider<FavouriteRepository> favouriteRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider) {
    return new ProviderDetailsViewModelFactory(appPreferencesProvider, providerRepositoryProvider, favouriteRepositoryProvider, generalRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order; whether the instances are
   * shared is left to the bindings behind the providers.
   */
  public static ProviderDetailsViewModel newInstance(AppPreferences appPreferences,
      ProviderRepository providerRepository, FavouriteRepository favouriteRepository,
      GeneralRepository generalRepository) {
    return new ProviderDetailsViewModel(appPreferences, providerRepository, favouriteRepository, generalRepository);
  }
}
