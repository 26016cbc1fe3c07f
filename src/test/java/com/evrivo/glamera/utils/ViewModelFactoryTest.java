/*
 * Builds the factory from a map that holds one provider, keyed by RegisteredViewModel.
 * ViewModelProvider must return that exact instance. Asking for a class that is not in the map
 * must throw IllegalArgumentException.
 */
package com.evrivo.glamera.utils;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;

import base.BaseViewModel;

/** The screens get their view models from the Dagger graph's map through this factory. */
public class ViewModelFactoryTest {
    /**
     * These empty subclasses serve only as distinct class keys: one is in the map, and the other
     * never is.
     */
    static class RegisteredViewModel extends BaseViewModel {
    }

    static class UnknownViewModel extends BaseViewModel {
    }

    @Test
    public void buildsRegisteredViewModelAndRefusesUnknownClass() {
        RegisteredViewModel built = new RegisteredViewModel();
        Map<Class<? extends ViewModel>, Provider<ViewModel>> map =
                Collections.singletonMap(RegisteredViewModel.class, () -> built);
        // The map is supplied through a lambda provider, and the factory comes from calling get on
        // the result.
        ViewModelFactory factory = ViewModelFactoryProvider.create(() -> map).get();
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), factory);

        assertSame(built, provider.get(RegisteredViewModel.class));
        assertThrows(IllegalArgumentException.class, () -> provider.get(UnknownViewModel.class));
    }
}
