/*
 * Dagger factory for ItemModel, which takes no dependencies. One shared factory serves every
 * caller, and get just calls newInstance.
 */
package info;

import dagger.internal.Factory;

/**
 * Stateless factory; one shared instance returns a new view model on every get call.
 */
public final class ItemModelFactory implements Factory<ItemModel> {
    /**
     * Class loading builds INSTANCE once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        private static final ItemModelFactory INSTANCE = new ItemModelFactory();
    }

    public static ItemModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ItemModel newInstance() {
        return new ItemModel();
    }

    @Override
    public ItemModel get() {
        return newInstance();
    }
}
