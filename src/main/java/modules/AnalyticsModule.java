/*
 * Empty Dagger module object, passed to AnalyticsSessionProvider.provide.
 */
package modules;

/**
 * The Dagger module of the analytics session; its provider is {@link AnalyticsSessionProvider}.
 */
public class AnalyticsModule {
    public AnalyticsModule() {
    }
}
