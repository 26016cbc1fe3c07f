/*
 * create looks up the requested class as an exact map key and asks that key's provider for an
 * instance. A subclass or superclass of a bound class does not match and is refused.
 */
package com.evrivo.glamera.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds the screens' view models from the Dagger graph's map of view-model providers. A class
 * that is not in the map is refused.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            throw new IllegalArgumentException("unknown view model class " + modelClass);
        }
        // The cast is unchecked; it holds as long as each map entry's provider builds the class it
        // is keyed by.
        return (T) creator.get();
    }
}
