/*
 * Writes the preferences into the fragment's package-private field, which works only because both
 * classes share the offer package.
 */
package offer;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

/**
 * Sets the injected preferences straight on the fragment's field.
 */
public final class OfferFragmentMembersInjector {
    private OfferFragmentMembersInjector() {
    }

    public static void injectPreferences(OfferFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
