/*
 * Dagger factory for CompositeDisposable; the constructor reference builds a new, empty holder
 * each time get is called.
 */
package modules;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A new holder on every call, so each repository disposes of its own requests only.
 */
public final class DisposableHolderProvider {
    private DisposableHolderProvider() {
    }

    public static Factory<CompositeDisposable> provide(AppModule module) {
        return CompositeDisposable::new;
    }
}
