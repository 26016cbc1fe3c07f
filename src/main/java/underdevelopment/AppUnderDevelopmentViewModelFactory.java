/*
 * Returns a new view model on every get. The factory itself is a lazily built singleton, since the
 * holder class is initialised only on the first getInstance call.
 */
package underdevelopment;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class AppUnderDevelopmentViewModelFactory implements Factory<AppUnderDevelopmentViewModel> {
    private static final class InstanceHolder {
        private static final AppUnderDevelopmentViewModelFactory INSTANCE = new AppUnderDevelopmentViewModelFactory();
    }

    public static AppUnderDevelopmentViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AppUnderDevelopmentViewModel newInstance() {
        return new AppUnderDevelopmentViewModel();
    }

    @Override
    public AppUnderDevelopmentViewModel get() {
        // The same path as newInstance, so both ways of obtaining the view model behave alike.
        return newInstance();
    }
}
