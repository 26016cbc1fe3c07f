package modules;

/**
 * Module of the Retrofit services; its providers are the static provide(...) factories beside it.
 */
public final class ServicesModule {
}
