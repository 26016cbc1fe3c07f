package modules;

/**
 * Module of the analytics session; its providers are the static provide(...) factories beside it.
 */
public final class AnalyticsModule {
}
