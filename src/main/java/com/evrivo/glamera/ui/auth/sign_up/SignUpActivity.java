/*
 * Finishes sign-up for a phone number passed in as an intent extra. The number is shown and copied
 * into the view model's request, and a date picker fills in the birthday as year-month-day text.
 * The activity observes the view model: a successful auth result opens the home screen, other
 * results go to the base error handling, and error codes mark the first-name field.
 */
package com.evrivo.glamera.ui.auth.sign_up;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.ui.home.HomeActivity;

import app.databinding.SignUpBinding;

import java.util.Calendar;

import base.BaseActivity;

public class SignUpActivity extends BaseActivity<SignUpBinding, SignUpViewModel> {

    AppPreferences preferences;


    @Override
    public SignUpViewModel getViewModel() {
        // The provider hands back the same view model for this activity on every call, so all
        // getViewModel() calls here share one signUpRequest.
        return new ViewModelProvider(this, viewModelFactory).get(SignUpViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }



    /**
     * finishAffinity closes the caller and the activities below it in its task, so Back does not
     * return to earlier screens.
     */
    public static void startSignUp(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("phoneNumber", phoneNumber);
        activity.startActivity(intent);
        activity.finishAffinity();
    }

    // Setup title bar
    private void setupTitle() {
        getBinding().toolbar.titleText.setText(getString(R.string.finish_up_your_signUp));
        getBinding().toolbar.backButton.setVisibility(View.INVISIBLE);
        getBinding().toolbar.titleText.setGravity(Gravity.CENTER);
    }

    // Setup phone number input and birthday picker
    private void setupPhoneNumber() {
        // If the extra is missing this is null, so the field shows blank and the request's mobile
        // number stays null.
        String phoneNumber = getIntent().getStringExtra("phoneNumber");
        getBinding().phoneNumber.setText(phoneNumber);
        getViewModel().signUpRequest.setMobileNumber(phoneNumber);
        getBinding().birthday.setOnClickListener(this::onBirthdayClick);
    }

    // Handle birthday picker click
    private void onBirthdayClick(View view) {
        showDatePicker();
    }


    // Observe ViewModel events
    @Override
    protected void observeViewModel() {
        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        getViewModel().getAuthResult().observe(this, this::handleSignUpResult);
        getViewModel().getErrorEvent().observe(this, this::showNameError);
    }

    // Codes from SignUpViewModel: 8 no name, 9 an invalid name
    private void showNameError(Integer errorCode) {
        // Any code other than 8 shows the invalid-name message.
        if (errorCode != null)
            getBinding().firstNameInput.setError(getString(errorCode == 8 ? R.string.empty_name : R.string.invalid_name));
    }

    // Bind ViewModel to binding
    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    // Initialize views
    @Override
    protected void initViews() {
        setupTitle();
        setupPhoneNumber();
    }

    // Handle sign-up result from ViewModel
    private void handleSignUpResult(DataSource<AuthResponse> result) {
        // Any status other than SUCCESS is passed to handleError.
        if (result.status == DataSource.Status.SUCCESS) {
            HomeActivity.start(this);
        } else {
            handleError(result);
        }
    }

    // Show DatePickerDialog to select birthday
    private void showDatePicker() {
        // The picker opens on today's date in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this::onDateSelected, year, month, day);
        datePickerDialog.show();
    }
    /**
     * Pads month and day to two digits; for example, month index 2 and day 7 give "-03-07".
     */
    private void onDateSelected(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based
        String formattedDate = year + "-" + ((month + 1 > 9) ? month + 1 : "0" + (month + 1)) + "-" +
                ((dayOfMonth > 9) ? dayOfMonth : "0" + dayOfMonth);
        // The request and the visible text always get the same string.
        getViewModel().signUpRequest.setBirthday(formattedDate);
        getBinding().birthday.setText(formattedDate);
    }
}
