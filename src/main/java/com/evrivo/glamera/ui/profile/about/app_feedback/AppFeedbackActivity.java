/*
 * Opens from a plain intent, gets its view model from the shared factory and wires three taps:
 * back, rate and feedback. Rating first tries the store app's market URI and falls back to the web
 * store page when no activity can handle it. Feedback starts the contact form from this activity,
 * so closing the form returns here.
 */
package com.evrivo.glamera.ui.profile.about.app_feedback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AppFeedbackBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;

import base.BaseActivity;

/**
 * App feedback: rate the app on its store page, or write to us through the contact form.
 */
public class AppFeedbackActivity extends BaseActivity<AppFeedbackBinding, AppFeedbackViewModel> {

    // Set by the injector, as for the other screens the graph gives the preferences to.
    AppPreferences appPreferences;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AppFeedbackActivity.class));
    }

    @Override
    public AppFeedbackViewModel getViewModel() {
        // The provider returns the same instance for this activity while it lives, so
        // bindViewModel and any later call work on one view model.
        return new ViewModelProvider(this, viewModelFactory).get(AppFeedbackViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_feedback;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // The toolbar's own title is blanked so that only the custom title text shows.
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getString(R.string.app_feedback));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        getBinding().rateButton.setOnClickListener(v -> openStorePage());
        // This activity is the caller, so the contact form sits above the feedback screen in the
        // back stack.
        getBinding().feedbackButton.setOnClickListener(v -> ContactUsActivity.start(this));
    }

    /** The store app's page of this app; without a store app, its web page. */
    private void openStorePage() {
        try {
            // Both URIs are built from the running app's package name. If no activity handles the
            // market scheme, startActivity throws ActivityNotFoundException, and the catch opens
            // the https page instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
