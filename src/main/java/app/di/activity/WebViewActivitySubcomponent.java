/*
 * Dagger AndroidInjector type for WebViewActivity; the nested Factory takes an activity instance
 * and returns the injector for it.
 */
package app.di.activity;

import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

    interface Factory extends AndroidInjector.Factory<WebViewActivity> {
    }
}
