/*
 * Lists the about pages and opens the one tapped. The view model reports a row number, and
 * openItem turns it into a screen: server pages through HTMLViewerActivity with a title and an
 * AboutKeys key, or the contact and feedback activities. The toolbar's back button goes through
 * the normal back handling.
 */
package com.evrivo.glamera.ui.profile.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.AboutBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.enums.AboutKeys;
import com.evrivo.glamera.ui.profile.about.app_feedback.AppFeedbackActivity;
import com.evrivo.glamera.ui.profile.about.contact_us.ContactUsActivity;
import com.evrivo.glamera.ui.shared.html_viewer.HTMLViewerActivity;

import base.BaseActivity;

/**
 * The about menu: about us, terms and conditions, privacy policy (pages from the server), contact
 * us and app feedback.
 */
public class AboutActivity extends BaseActivity<AboutBinding, ProfileAboutViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    public ProfileAboutViewModel getViewModel() {
        // Comes from the activity's view model factory; the provider returns the same instance for
        // this activity, so the observer and the layout share one view model.
        return new ViewModelProvider(this, viewModelFactory).get(ProfileAboutViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // The layout variable id the base activity binds the view model to; it must match the
        // variable declared in activity_about.
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void observeViewModel() {
        // The activity's lifecycle is the owner, so row taps are handled only while the activity
        // is active.
        getViewModel().getItemClickEvent().observe(this, this::openItem);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().toolbar.toolbar);
        // The default action bar title is cleared because the title is drawn in the toolbar's own
        // text view.
        setTitle("");
        getBinding().toolbar.titleText.setText(getString(R.string.about_app));
        getBinding().toolbar.backButton.setOnClickListener(this::onBackClicked);
    }

    // Rows: 1 about us, 2 terms, 3 privacy, 4 contact us, 5 app feedback
    private void openItem(Integer item) {
        // Any number other than 1 to 4, 5 included, falls to the default and opens app feedback.
        switch (item) {
            case 1:
                HTMLViewerActivity.startWithApiKey(this, getString(R.string.about_us), AboutKeys.ABOUT_US);
                break;
            case 2:
                HTMLViewerActivity.startWithApiKey(this, getString(R.string.terms_and_conditions), AboutKeys.TERMS_AND_CONDITIONS);
                break;
            case 3:
                HTMLViewerActivity.startWithApiKey(this, getString(R.string.privacy_policy), AboutKeys.PRIVACY_AND_POLICY);
                break;
            case 4:
                ContactUsActivity.start(this);
                break;
            default:
                AppFeedbackActivity.start(this);
        }
    }

    private void onBackClicked(View view) {
        // Routes the toolbar's back button through the normal back handling, so it behaves like
        // the system back key.
        onBackPressed();
    }
}
