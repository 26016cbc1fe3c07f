/*
 * Dagger factory that builds a new AnalyticsSession on every get call. provide is the static entry
 * the module's wiring calls to obtain the factory.
 */
package modules;

import analytics.AnalyticsSession;
import dagger.internal.Factory;

/**
 * Dagger's factory for the user-flow {@link AnalyticsSession}; the graph keeps one per app start.
 */
public final class AnalyticsSessionProvider implements Factory<AnalyticsSession> {

    private AnalyticsSessionProvider() {
    }

    public static AnalyticsSessionProvider provide(AnalyticsModule module) {
        return new AnalyticsSessionProvider();
    }

    @Override
    public AnalyticsSession get() {
        return new AnalyticsSession();
    }
}
