/*
 * Shows a screen whose only content is a message passed in the "message" extra. start() puts that
 * message in the intent and calls finishAffinity, so this screen replaces the caller's activity
 * stack rather than sitting on top of it.
 */
package com.evrivo.glamera.ui.main.app_under_development;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;

import app.databinding.AppUnderDevelopmentBinding;

import base.BaseActivity;

import underdevelopment.AppUnderDevelopmentViewModel;

public class AppUnderDevelopmentActivity extends BaseActivity<AppUnderDevelopmentBinding,AppUnderDevelopmentViewModel> {


    private String message;

    @Override
    public AppUnderDevelopmentViewModel getViewModel() {
        return new ViewModelProvider(this,viewModelFactory)
                .get(AppUnderDevelopmentViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_under_development;
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setLifecycleOwner(this);
    }

    @Override
    protected void initViews() {
        readMessage();
        // If the extra was absent the message is null and the text view shows empty text.
        getBinding().messageText.setText(message);
    }



    private void readMessage() {
        message = getIntent().getStringExtra("message");
    }

    public static void start(Activity activity, String message) {
        Intent intent = new Intent(activity, AppUnderDevelopmentActivity.class);
        intent.putExtra("message", message);
        activity.startActivity(intent);
        // Finishes the caller and the activities below it in the same task.
        activity.finishAffinity();
    }
}
