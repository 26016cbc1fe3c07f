/*
 * Dagger-style factory with no dependencies for BookingDetailsPresenter.
 */
package presenter;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class BookingDetailsPresenterFactory implements Factory<BookingDetailsPresenter> {
    /**
     * Loaded on the first getInstance call only; the JVM runs its static initialiser once, so
     * every caller gets the same factory.
     */
    private static final class InstanceHolder {
        private static final BookingDetailsPresenterFactory INSTANCE = new BookingDetailsPresenterFactory();
    }

    public static BookingDetailsPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Used by get, and callable directly where no factory is at hand.
     */
    public static BookingDetailsPresenter newInstance() {
        return new BookingDetailsPresenter();
    }

    @Override
    public BookingDetailsPresenter get() {
        return newInstance();
    }
}
