/*
 * The implementer receives the Provider whose row asked for removal.
 */
package providers;

import com.evrivo.glamera.data.model.api.Provider;

/**
 * What a favourite provider's row reports: the user removes the provider from the favourites.
 */
public interface ProviderCallback {
    void onRemoveFavourite(Provider provider);
}
