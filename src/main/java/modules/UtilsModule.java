package modules;

/**
 * Module of the resource provider and the navigator; its providers are the static provide(...) factories beside it.
 */
public final class UtilsModule {
}
