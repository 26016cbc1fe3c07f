package injection;

import dagger.android.AndroidInjector;

/**
 * dagger-android's AndroidInjector under the method names the subcomponents implement: a(T)
 * injects and Factory.a(T) builds. DispatchingAndroidInjector calls inject and create, which lead
 * to them.
 */
public interface Injector<T> extends AndroidInjector<T> {

    void a(T instance);

    @Override
    default void inject(T instance) {
        a(instance);
    }

    interface Factory<T> extends AndroidInjector.Factory<T> {

        Injector<T> a(T instance);

        @Override
        default AndroidInjector<T> create(T instance) {
            return a(instance);
        }
    }
}
