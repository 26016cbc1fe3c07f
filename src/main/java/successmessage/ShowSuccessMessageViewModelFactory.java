/*
 * getInstance returns one factory, built when the nested holder class is first loaded. Since the
 * factory holds no state, sharing it is harmless. Each get still constructs a separate view model.
 */
package successmessage;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class ShowSuccessMessageViewModelFactory implements Factory<ShowSuccessMessageViewModel> {
    private static final class InstanceHolder {
        private static final ShowSuccessMessageViewModelFactory INSTANCE = new ShowSuccessMessageViewModelFactory();
    }

    public static ShowSuccessMessageViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ShowSuccessMessageViewModel newInstance() {
        return new ShowSuccessMessageViewModel();
    }

    @Override
    public ShowSuccessMessageViewModel get() {
        // Delegates to newInstance, so code that holds no factory can also build the view model
        // directly.
        return newInstance();
    }
}
