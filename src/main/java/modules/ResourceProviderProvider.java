/*
 * Dagger factory that builds a new ResourceProvider on each get, from the context its provider
 * supplies.
 */
package modules;

import android.content.Context;

import com.evrivo.glamera.utils.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResourceProviderProvider {
    private ResourceProviderProvider() {
    }

    public static Factory<ResourceProvider> provide(UtilsModule module, Provider<Context> context) {
        return () -> new ResourceProvider(context.get());
    }
}
