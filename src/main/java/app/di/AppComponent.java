/*
 * Dagger component whose Builder takes the application and a context and then builds the component
 * used for MyApplication's injection.
 */
package app.di;

import android.content.Context;

import com.evrivo.glamera.app.MyApplication;

/**
 * The application's component: built once in MyApplication.onCreate and injected into it
 * (DaggerAppComponent is its generated form).
 */
public interface AppComponent {

    void inject(MyApplication myApplication);

    interface Builder {
        Builder application(MyApplication application);

        Builder context(Context context);

        AppComponent build();
    }
}
