/*
 * The send button reads the four inputs as strings at tap time and hands them to the view model.
 * The view model either raises a validation event or posts the server result. The observers set up
 * in observeViewModel turn these into an error on the message input, a toast and finish on
 * success, or the shared error handling otherwise.
 */
package com.evrivo.glamera.ui.profile.about.contact_us;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ContactUsBinding;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;

import base.BaseActivity;

/**
 * The contact form: name, mobile, subject and message, sent to Account/ContactUs. The screen
 * closes with the server's thanks once the message is sent.
 */
public class ContactUsActivity extends BaseActivity<ContactUsBinding, ContactUsViewModel> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ContactUsActivity.class));
    }

    @Override
    public ContactUsViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(ContactUsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getSendResult().observe(this, this::onSent);
        // The code value is ignored, and any validation event marks the message input. The view
        // model only ever emits code 1, for an empty message.
        getViewModel().getValidationError().observe(this, code -> getBinding().messageInput.setError(getString(R.string.empty_message)));
    }

    @Override
    protected void initViews() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        setTitle("");
        getBinding().toolbarLayout.titleText.setText(getString(R.string.contact_us));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onBackClicked);
        // The text is read at each tap rather than bound, so the view model gets the form's
        // current contents and keeps none of it between sends.
        getBinding().sendButton.setOnClickListener(v -> getViewModel().send(
                getBinding().nameInput.getText().toString(),
                getBinding().mobileInput.getText().toString(),
                getBinding().subjectInput.getText().toString(),
                getBinding().messageInput.getText().toString()));
    }

    /**
     * Every status other than SUCCESS goes to the base class's handleError.
     */
    private void onSent(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            // The toast shows the message carried with the result, then the screen closes. Nothing
            // is returned to the calling screen.
            showToast(result.message);
            finish();
        } else handleError(result);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
