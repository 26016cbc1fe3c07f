/*
 * create builds a new consumer on each call. The consumer writes the throwable and its stack trace
 * at warning level and does not rethrow it.
 */
package zc;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * The global RxJava error handler: errors that reach no onError consumer (a request finishing after its
 * screen was disposed, say) are logged instead of crashing the app.
 */
public final class ErrorHandlers {
    private ErrorHandlers() {
    }

    public static Consumer<Throwable> create() {
        return error -> Log.w("RxErrorHandler", "undelivered error", error);
    }
}
