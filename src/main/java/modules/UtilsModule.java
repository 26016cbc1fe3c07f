/*
 * Empty Dagger module object, passed to NavigatorProvider and ResourceProviderProvider.
 */
package modules;

/**
 * The Dagger module of the app's helpers (resources, navigation); its providers are the
 * classes beside it.
 */
public class UtilsModule {
    public UtilsModule() {
    }
}
