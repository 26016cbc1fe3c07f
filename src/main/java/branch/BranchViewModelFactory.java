/*
 * Supplies the branches view model: the constructor or create stores the general-repository
 * provider, and each get call asks it for a repository and builds a new view model through
 * newInstance.
 */
package branch;

import com.evrivo.glamera.data.repo.GeneralRepository;
import com.evrivo.glamera.ui.main.branch.BranchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the branches screen's view model from its repository provider.
 */
public final class BranchViewModelFactory implements Factory<BranchViewModel> {
  private final Provider<GeneralRepository> generalRepositoryProvider;

  public BranchViewModelFactory(Provider<GeneralRepository> generalRepositoryProvider) {
    this.generalRepositoryProvider = generalRepositoryProvider;
  }

  @Override
  public BranchViewModel get() {
    return newInstance(generalRepositoryProvider.get());
  }

  public static BranchViewModelFactory create(Provider<GeneralRepository> generalRepositoryProvider) {
    return new BranchViewModelFactory(generalRepositoryProvider);
  }

  /**
   * Builds directly from a repository already at hand, without going through a provider.
   */
  public static BranchViewModel newInstance(GeneralRepository generalRepository) {
    return new BranchViewModel(generalRepository);
  }
}
