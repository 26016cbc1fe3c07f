/*
 * Dagger-style factory with no dependencies.
 */
package packagedetails;

import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class PackageDetailsViewModelFactory implements Factory<PackageDetailsViewModel> {
    /**
     * The holder class is initialised only on the first getInstance call, and the JVM runs that
     * initialisation once, even under concurrent calls.
     */
    private static final class InstanceHolder {
        private static final PackageDetailsViewModelFactory INSTANCE = new PackageDetailsViewModelFactory();
    }

    public static PackageDetailsViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Builds the view model without going through the factory instance.
     */
    public static PackageDetailsViewModel newInstance() {
        return new PackageDetailsViewModel();
    }

    @Override
    public PackageDetailsViewModel get() {
        return newInstance();
    }
}
