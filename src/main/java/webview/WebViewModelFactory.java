/*
 * A stateless singleton factory: the nested holder builds its one instance on the first
 * getInstance call, and each get produces a new view model.
 */
package webview;

import dagger.internal.Factory;

/**
 * Stateless factory; one lazily created shared instance returns a new view model on every get
 * call.
 */
public final class WebViewModelFactory implements Factory<WebViewModel> {
    private static final class InstanceHolder {
        private static final WebViewModelFactory INSTANCE = new WebViewModelFactory();
    }

    public static WebViewModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static WebViewModel newInstance() {
        return new WebViewModel();
    }

    @Override
    public WebViewModel get() {
        return newInstance();
    }
}
