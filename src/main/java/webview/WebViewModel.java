package webview;

import base.BaseViewModel;

/**
 * View model of the web page screen; the page is loaded by the WebView itself.
 */
public class WebViewModel extends BaseViewModel {
}
