/*
 * A stateless factory: the holder idiom creates its single instance on the first getInstance call,
 * and each get produces a new TabsViewModel.
 */
package tabs;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class TabsViewModelFactory implements Factory<TabsViewModel> {
    private static final class InstanceHolder {
        private static final TabsViewModelFactory INSTANCE = new TabsViewModelFactory();
    }

    public static TabsViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TabsViewModel newInstance() {
        return new TabsViewModel();
    }

    @Override
    public TabsViewModel get() {
        // No caching here; each injection site receives its own view model.
        return newInstance();
    }
}
