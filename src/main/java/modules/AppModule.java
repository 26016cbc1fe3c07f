package modules;

/**
 * Module of the app-wide objects (the disposable holder); its providers are the static provide(...) factories beside it.
 */
public final class AppModule {
}
