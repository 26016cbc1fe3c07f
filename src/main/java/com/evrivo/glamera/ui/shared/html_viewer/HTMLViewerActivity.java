/*
 * Shows a titled page of HTML, either passed in directly by the caller or fetched from the about
 * endpoint with an API key. initViews reads the extras first, because the toolbar needs the title
 * and loadContent needs content and apiKey. loadContent then either renders the text at once or
 * asks AboutViewModel to fetch it. A fetched result reaches onAboutLoaded through the observer set
 * in observeViewModel.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.HtmlViewerBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;

import base.BaseActivity;

/**
 * HTMLViewerActivity
 */
public class HTMLViewerActivity extends BaseActivity<HtmlViewerBinding, AboutViewModel> {

    private String title;
    private String apiKey;
    private String content;

    /**
     * Each starter puts only one of apiKey and content, so the other field stays null here.
     */
    private void readIntentExtras() {
        title = getIntent().getStringExtra("title");
        apiKey = getIntent().getStringExtra("apiKey");
        content = getIntent().getStringExtra("content");
    }

    @Override
    public AboutViewModel getViewModel() {
        // ViewModelProvider returns the same instance for this activity on every call, so the view
        // model that is bound, observed and asked to fetch is one object.
        return new ViewModelProvider(this, viewModelFactory)
                .get(AboutViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    /**
     * Use this function to open activity
     *
     * @param activity
     * @param title
     * @param api_key
     */
    public static void startWithApiKey(Activity activity, String title, String api_key) {
        Intent intent = new Intent(activity, HTMLViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("apiKey", api_key);
        activity.startActivity(intent);

    }

    public static void startWithContent(Activity activity, String title, String content) {
        Intent intent = new Intent(activity, HTMLViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html_viewer;
    }

    /**
     * Only SUCCESS reads data, going through getResult().getValue() for the HTML string; any other
     * status goes to handleError.
     */
    private void onAboutLoaded(DataSource<AboutResponse> response) {
        if (response.status == DataSource.Status.SUCCESS) {
            String termsAndConditions = response.data.getResult().getValue();
            getBinding().htmlView.setHtml(termsAndConditions);
        } else
            handleError(response);
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getAbout().observe(this, this::onAboutLoaded);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    /**
     * This function will show the given content, or fetch it by the api key when no content was passed
     *
     */
    private void loadContent() {
        // Empty content is treated like missing content, so it falls back to fetching with
        // whatever apiKey holds, which is null when the activity was started by startWithContent.
        if (content == null || content.isEmpty()) {
            getViewModel().fetchAbout(apiKey);
        } else
            getBinding().htmlView.setHtml(content);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().includedToolbar.toolbar);
        setTitle("");
        getBinding().includedToolbar.titleText.setText(title);
        getBinding().includedToolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * This function is use to navigate user back
     *
     * @param view
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void initViews() {
        readIntentExtras();
        setupToolbar();
        loadContent();
    }
}
