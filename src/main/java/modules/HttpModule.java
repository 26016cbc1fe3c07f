package modules;

/**
 * Module of the OkHttp client and its interceptors; its providers are the static provide(...) factories beside it.
 */
public final class HttpModule {
}
