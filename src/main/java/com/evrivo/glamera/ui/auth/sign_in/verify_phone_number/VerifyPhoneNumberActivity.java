/*
 * Screen for entering the four-digit SMS code sent to the number from the sign-in screen. Each
 * digit field moves focus to the next one once filled, and filling the fourth field submits the
 * code through VerifyPhoneNumberViewModel. A 59-second countdown keeps the resend link disabled.
 * When it finishes, the link is enabled and the view model's canResend flag is set. A verification
 * result opens the home screen, opens sign-up for an unregistered number, or shows the error. A
 * successful resend restarts the countdown.
 */
package com.evrivo.glamera.ui.auth.sign_in.verify_phone_number;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evrivo.gentel_man.R;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.ui.auth.sign_up.SignUpActivity;
import com.evrivo.glamera.ui.home.HomeActivity;

import app.databinding.VerifyPhoneNumberBinding;

import java.util.concurrent.TimeUnit;

import base.BaseActivity;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

/**
 * Reads the phone number from the launching intent and shares the view model's verifyRequest to
 * store the number and the resend flag.
 */
public class VerifyPhoneNumberActivity extends BaseActivity<VerifyPhoneNumberBinding, VerifyPhoneNumberViewModel> {

    private String phoneNumber;
    /**
     * Holds the current countdown so onDestroy can cancel it. Each resend replaces it.
     */
    private CountDownTimer countDownTimer = null;

    public static void start(Activity activity, String phoneNumber) {
        Intent intent = new Intent(activity, VerifyPhoneNumberActivity.class);
        // The "phoneNumber" extra key must match the key setupPhoneNumber reads.
        intent.putExtra("phoneNumber", phoneNumber);
        activity.startActivity(intent);
    }

    @Override
    public VerifyPhoneNumberViewModel getViewModel() {
        return new ViewModelProvider(this, viewModelFactory).get(VerifyPhoneNumberViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone_number;
    }

    @Override
    protected void onDestroy() {
        hideKeyboard();
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // gone.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    protected void observeViewModel() {
        getViewModel().getErrorCode().observe(this, this::showInvalidCode);
        getViewModel().getVerifyResult().observe(this, this::onVerifyResult);
        getViewModel().getResendResult().observe(this, this::onResendResult);
    }

    @Override
    protected void bindViewModel() {
        super.bindViewModel();
        getBinding().setViewModel(getViewModel());
    }

    @Override
    protected void initViews() {
        // The phone number goes into verifyRequest first, so a later resend has it. The resend
        // link is disabled before the countdown starts, and enableResend only runs when the
        // countdown finishes.
        setupPhoneNumber();
        setupToolbar();
        disableResend();
        startCountdown();
        bindInputs();
    }

    private void setupPhoneNumber() {
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        getViewModel().verifyRequest.setPhoneNumber(phoneNumber);
        getBinding().verificationMessageTextView.setText(getString(R.string.please_enter_your_verification_code, phoneNumber));
        getBinding().backButton.setOnClickListener(this::onBackClicked);
    }

    @SuppressLint("CheckResult")
    private void bindInputs() {
        getBinding().firstDigitEditText.requestFocus();
        // RxBinding emits the current text as soon as it subscribes. The empty-text checks in the
        // handlers keep that first event on an empty field from moving focus.
        RxTextView.afterTextChangeEvents(getBinding().firstDigitEditText).subscribe(this::moveFocusFromFirst);
        RxTextView.afterTextChangeEvents(getBinding().secondDigitEditText).subscribe(this::moveFocusFromSecond);
        RxTextView.afterTextChangeEvents(getBinding().thirdDigitEditText).subscribe(this::moveFocusFromThird);
        RxTextView.afterTextChangeEvents(getBinding().fourthDigitEditText).subscribe(this::submitIfFilled);
    }

    /**
     * Focus only moves forward. Clearing a digit leaves focus where it is.
     */
    private void moveFocusFromFirst(TextViewAfterTextChangeEvent event) throws Exception {
        if (!event.editable().toString().isEmpty()) getBinding().secondDigitEditText.requestFocus();
    }

    private void moveFocusFromSecond(TextViewAfterTextChangeEvent event) throws Exception {
        if (!event.editable().toString().isEmpty()) getBinding().thirdDigitEditText.requestFocus();
    }

    private void moveFocusFromThird(TextViewAfterTextChangeEvent event) throws Exception {
        if (!event.editable().toString().isEmpty()) getBinding().fourthDigitEditText.requestFocus();
    }

    /**
     * Typing the fourth digit submits the code. The view model still rejects a code that is not
     * four characters long, for example when an earlier field is empty.
     */
    private void submitIfFilled(TextViewAfterTextChangeEvent event) throws Exception {
        if (!event.editable().toString().isEmpty()) {
            hideKeyboard();
            getViewModel().submitCode();
        }
    }

    private void showInvalidCode(Integer errorCode) {
        if (errorCode != null) {
            // 7 is the code VerifyPhoneNumberViewModel.submitCode sets for a code that is not four
            // characters long.
            if (errorCode == 7)
                showError(getResources().getString(R.string.invalid_verification_code));
        }
    }

    private void onVerifyResult(DataSource<AuthResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            HomeActivity.start(this);
        } else if (result.status == DataSource.Status.NOT_REGISTER) {
            // NOT_REGISTER means the number is verified but has no account yet, so sign-up starts
            // with the same number.
            SignUpActivity.startSignUp(this, getViewModel().verifyRequest.getPhoneNumber());
        } else {
            handleError(result);
        }
    }

    /**
     * A successful resend shows the server message and locks the link again for a new 59-second
     * countdown.
     */
    private void onResendResult(DataSource<BaseResponse> result) {
        if (result.status == DataSource.Status.SUCCESS) {
            showMessage(result.message);
            disableResend();
            startCountdown();
        } else handleError(result);
    }

    private void setupToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        getBinding().toolbarLayout.titleText.setText(getString(R.string.verify_your_number));
        getBinding().toolbarLayout.backButton.setOnClickListener(this::onToolbarBackClicked);
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void enableResend() {
        // Sets the flag that VerifyPhoneNumberViewModel.resend checks, so taps on the link only
        // send a request after the countdown ends.
        getViewModel().verifyRequest.setCanResend(true);
        getBinding().resendCodeTextView.setClickable(true);
        getBinding().resendCodeTextView.setFocusable(true);
        getBinding().resendCodeTextView.setAlpha(1f);
        getBinding().resendCodeTextView.setText(getResources().getString(R.string.resend_code));
        getBinding().resendCodeTextView.setTextColor(getResources().getColor(R.color.darkerGray));
        getBinding().resendCodeUnderline.setAlpha(1f);
        getBinding().resendCodeUnderline.setBackgroundColor(getResources().getColor(R.color.darkerGray));
    }

    private void disableResend() {
        getViewModel().verifyRequest.setCanResend(false);
        getBinding().resendCodeTextView.setClickable(false);
        getBinding().resendCodeTextView.setFocusable(false);
        getBinding().resendCodeTextView.setAlpha(0.5f);
        getBinding().resendCodeTextView.setTextColor(getResources().getColor(R.color.gray));
        getBinding().resendCodeUnderline.setAlpha(0.5f);
        getBinding().resendCodeUnderline.setBackgroundColor(getResources().getColor(R.color.gray));
    }

    private void startCountdown() {
        // The timer runs 59 seconds and ticks every 10 ms. Each tick shows whole seconds left, for
        // example 42,500 ms shows "00 : 42".
        long millisInFuture = TimeUnit.SECONDS.toMillis(59);
        long countDownInterval = 10;
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                getBinding().resendCodeTextView.setText("00 : " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                enableResend();
            }
        }.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
