/*
 * Creates the map screen's view model for dependency injection; the view model takes no arguments,
 * so the factory holds nothing.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class SelectAddressLocationViewModelFactory implements Factory<SelectAddressLocationViewModel> {
    /**
     * The holder class is initialised on the first call to getInstance, which the JVM makes lazy
     * and thread-safe.
     */
    private static final class InstanceHolder {
        private static final SelectAddressLocationViewModelFactory INSTANCE = new SelectAddressLocationViewModelFactory();
    }

    public static SelectAddressLocationViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SelectAddressLocationViewModel newInstance() {
        return new SelectAddressLocationViewModel();
    }

    @Override
    public SelectAddressLocationViewModel get() {
        return newInstance();
    }
}
