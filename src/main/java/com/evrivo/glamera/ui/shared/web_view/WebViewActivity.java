/*
 * Shows one web page on this screen, with its title in a custom toolbar, using the title and url
 * extras that createIntent sets. initViews shows the loading indicator, reads the extras, then
 * sets up the toolbar and the web view. Each later link tap shows the indicator again and loads
 * the link in the same view, and onPageFinished hides it. The hardware back key steps back through
 * the page history before it leaves the screen.
 */
package com.evrivo.glamera.ui.shared.web_view;

import webview.WebViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;

import app.databinding.WebViewBinding;

import base.BaseActivity;

public class WebViewActivity extends BaseActivity<WebViewBinding, WebViewModel> {


    /**
     * Both are filled from the intent by readIntentExtras and stay null until it runs.
     */
    private String title, url;

    /**
     * The intent that opens the page at url under the given title (a push notification's link,
     * for example); the url is required.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }


    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                showLoading();
                String url = request.getUrl().toString();
                getBinding().webView.loadUrl(url);
                // Returning true tells the WebView the navigation is handled here, so the link is
                // loaded in this same view and is not handed to another app.
                return true;
            }
        };
    }

    private WebViewClient createSslWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                showLoading();
                getBinding().webView.loadUrl(url);
                return true;
            }
        };
    }

    private void onBackClicked(View view) {
        // onBackPressed does not pass through onKeyDown, so the toolbar button leaves the screen
        // even when the page has history.
        onBackPressed();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        getBinding().webView.setWebChromeClient(new WebChromeClient());
        // Lollipop and newer get the WebResourceRequest callback and older versions get the String
        // one; both load the link in place.
        getBinding().webView.setWebViewClient((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ? createWebViewClient()
                : createSslWebViewClient());

        if (url.startsWith("www"))
            getBinding().webView.loadUrl("https://" + url);
        else
            getBinding().webView.loadUrl(url);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        // Clears the action bar's own title so that only the custom titleText shows the page
        // title.
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(title);
    }


    @Override
    public WebViewModel getViewModel() {
        // A new provider is made on each call, but get returns the instance already kept for this
        // activity, so every call sees the same view model.
        return new ViewModelProvider(this, viewModelFactory).get(WebViewModel.class);
    }

    // Data-binding variable id
    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When there is no earlier page, the key falls through to the default handling, which
        // leaves the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && getBinding().webView.canGoBack()) {
            getBinding().webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        showLoading();
        // Must run before the two setup calls, which read title and url.
        readIntentExtras();
        setupToolbar();
        setupWebView();
    }
}
