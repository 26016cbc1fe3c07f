// Stand-in for the analytics SDK that the app initialises as j6.AnalyticsSdk (the library is not
// identifiable, so none can be fetched): it keeps the application context it is initialised with.
package j6;

import android.content.Context;

public final class AnalyticsSdk {

    private static Context context;

    private AnalyticsSdk() {
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
