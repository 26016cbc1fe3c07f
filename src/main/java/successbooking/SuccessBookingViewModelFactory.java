/*
 * The holder class is initialised on the first getInstance call, which creates the one factory
 * lazily. The JVM's class initialisation guarantees it is built only once, even with concurrent
 * callers, without locks.
 */
package successbooking;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class SuccessBookingViewModelFactory implements Factory<SuccessBookingViewModel> {
    private static final class InstanceHolder {
        private static final SuccessBookingViewModelFactory INSTANCE = new SuccessBookingViewModelFactory();
    }

    public static SuccessBookingViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SuccessBookingViewModel newInstance() {
        return new SuccessBookingViewModel();
    }

    @Override
    public SuccessBookingViewModel get() {
        // get and newInstance take the same construction path, so every call returns a new view
        // model rather than a cached one.
        return newInstance();
    }
}
