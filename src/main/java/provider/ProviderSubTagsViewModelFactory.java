/*
 * Dagger factory for the sub-tag view model; the single factory instance is created lazily by the
 * holder class on first getInstance, while get and newInstance build a fresh view model on every
 * call.
 */
package provider;

import dagger.internal.Factory;

public final class ProviderSubTagsViewModelFactory implements Factory<ProviderSubTagsViewModel> {
    private static final class InstanceHolder {
        private static final ProviderSubTagsViewModelFactory INSTANCE = new ProviderSubTagsViewModelFactory();
    }

    public static ProviderSubTagsViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ProviderSubTagsViewModel newInstance() {
        return new ProviderSubTagsViewModel();
    }

    @Override
    public ProviderSubTagsViewModel get() {
        return newInstance();
    }
}
