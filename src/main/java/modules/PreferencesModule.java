package modules;

/**
 * Module of the two SharedPreferences stores and AppPreferences; its providers are the static provide(...) factories beside it.
 */
public final class PreferencesModule {
}
