/*
 * Dagger factory that builds a new Navigator on every get call, from the context its provider
 * supplies at that moment.
 */
package modules;

import android.content.Context;

import com.evrivo.glamera.utils.Navigator;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger's factory for the {@link Navigator}, built on the application context.
 */
public final class NavigatorProvider implements Factory<Navigator> {
    /**
     * Kept as a provider and read on each get, not once at construction.
     */
    private final Provider<Context> contextProvider;

    private NavigatorProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NavigatorProvider provide(UtilsModule module, Provider<Context> contextProvider) {
        return new NavigatorProvider(contextProvider);
    }

    @Override
    public Navigator get() {
        return new Navigator(contextProvider.get());
    }
}
