package modules;

/**
 * Module of Retrofit; its providers are the static provide(...) factories beside it.
 */
public final class RetrofitModule {
}
