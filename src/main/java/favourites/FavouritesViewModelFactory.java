/*
 * Asks the provider for a repository on every get, so each call builds a new view model. create
 * wraps a provider, and newInstance builds one from a ready repository.
 */
package favourites;

import com.evrivo.glamera.data.repo.FavouriteRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FavouritesViewModel from the favourite repository provider on each get call.
 */
public final class FavouritesViewModelFactory implements Factory<FavouritesViewModel> {
    private final Provider<FavouriteRepository> favouriteRepositoryProvider;

    /**
     * The provider is kept rather than resolved, so resolution happens once per get call.
     */
    public FavouritesViewModelFactory(Provider<FavouriteRepository> favouriteRepositoryProvider) {
        this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    }

    @Override
    public FavouritesViewModel get() {
        return newInstance(favouriteRepositoryProvider.get());
    }

    public static FavouritesViewModelFactory create(Provider<FavouriteRepository> favouriteRepositoryProvider) {
        return new FavouritesViewModelFactory(favouriteRepositoryProvider);
    }

    public static FavouritesViewModel newInstance(FavouriteRepository favouriteRepository) {
        return new FavouritesViewModel(favouriteRepository);
    }
}
