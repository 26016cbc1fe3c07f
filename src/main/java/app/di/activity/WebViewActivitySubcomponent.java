package app.di.activity;

import com.evrivo.glamera.ui.shared.web_view.WebViewActivity;

import injection.Injector;

/**
 * Injects a WebViewActivity instance; the Factory builds this subcomponent.
 */
public interface WebViewActivitySubcomponent extends Injector<WebViewActivity> {

    interface Factory extends Injector.Factory<WebViewActivity> {
    }
}
