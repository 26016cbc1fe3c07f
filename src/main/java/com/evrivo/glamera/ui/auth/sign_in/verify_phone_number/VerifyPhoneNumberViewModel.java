/*
 * Holds the code-verification form for VerifyPhoneNumberActivity and runs its two repository
 * calls. Each digit callback stores its digit and rebuilds the full code from the first four
 * digits. submitCode checks that code's length before calling verifyPhoneNumber, and resend calls
 * resendVerificationCode only when the activity has set canResend. Both calls relay repository
 * LiveData through a MediatorLiveData and clear the loading flag when a result arrives.
 */
package com.evrivo.glamera.ui.auth.sign_in.verify_phone_number;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.ResendVerificationCodeRequest;
import com.evrivo.glamera.data.remote.request.VerifyPhoneNumberRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class VerifyPhoneNumberViewModel extends BaseViewModel {

    private AuthRepository repository;
    /**
     * Package-private and shared with the activity, which sets the phone number and the canResend
     * flag on it.
     */
    VerifyPhoneNumberRequest verifyRequest;

    private MediatorLiveData<DataSource<AuthResponse>> verifyResult;
    private MediatorLiveData<DataSource<BaseResponse>> resendResult;
    private SingleLiveEvent<Integer> errorCode;

    public VerifyPhoneNumberViewModel(AuthRepository repository) {
        this.repository = repository;
        verifyRequest = new VerifyPhoneNumberRequest();
        verifyResult = new MediatorLiveData<>();
        resendResult = new MediatorLiveData<>();
        errorCode = new SingleLiveEvent<>();
    }

    private void verifyCode() {
        getRequestStartEvent().call();
        getIsLoading().setValue(true);
        LiveData<DataSource<AuthResponse>> repositoryResultLiveData = repository.verifyPhoneNumber(verifyRequest);
        // Each verify call adds a new source to the same mediator, so every result is forwarded.
        verifyResult.addSource(repositoryResultLiveData, this::onVerifyResult);
    }

    private void onVerifyResult(DataSource<AuthResponse> result) {
        getIsLoading().setValue(false);
        verifyResult.setValue(result);
    }

    private void resendCode() {
        getRequestStartEvent().call();
        getIsLoading().setValue(true);
        LiveData<DataSource<BaseResponse>> repositoryResultLiveData = repository.resendVerificationCode(
                new ResendVerificationCodeRequest(verifyRequest.getPhoneNumber()));
        resendResult.addSource(repositoryResultLiveData, this::onResendResult);
    }

    private void onResendResult(DataSource<BaseResponse> result) {
        getIsLoading().setValue(false);
        resendResult.setValue(result);
    }

    private void updateCode() {
        // Joins the first four digits in order, for example "1", "2", "3", "4" become "1234". The
        // fifth and sixth digits are not part of the code.
        verifyRequest.setCode(verifyRequest.getFirst() +
                verifyRequest.getSecond() +
                verifyRequest.getThird() +
                verifyRequest.getForth());
    }

    public void onFirstDigitChanged(CharSequence param) {
        verifyRequest.setFirst(param.toString());
        updateCode();
    }

    public void onSecondDigitChanged(CharSequence param) {
        verifyRequest.setSecond(param.toString());
        updateCode();
    }

    public void onThirdDigitChanged(CharSequence param) {
        verifyRequest.setThird(param.toString());
        updateCode();
    }

    public void onForthDigitChanged(CharSequence param) {
        verifyRequest.setForth(param.toString());
        updateCode();
    }

    /**
     * Stores the fifth digit, but updateCode leaves it out, so it does not change the submitted
     * code.
     */
    public void onFifthDigitChanged(CharSequence param) {
        verifyRequest.setFifth(param.toString());
        updateCode();
    }

    public void onSixthDigitChanged(CharSequence param) {
        verifyRequest.setSixth(param.toString());
        updateCode();
    }

    LiveData<Integer> getErrorCode() {
        return errorCode;
    }

    public void submitCode() {
        // The trimmed code must be exactly four characters. A null code, a blank one, or "123" all
        // set error 7 and send nothing.
        if (verifyRequest.getCode()==null||verifyRequest.getCode().trim().isEmpty()||verifyRequest.getCode().trim().length()!=4){
            errorCode.setValue(7);
            return;
        }
        verifyCode();
    }

    public void resend() {
        // Returns without a request while the activity's countdown still holds canResend false.
        if (!verifyRequest.canResend())return;
        resendCode();
    }

    LiveData<DataSource<AuthResponse>> getVerifyResult() {
        return verifyResult;
    }

    LiveData<DataSource<BaseResponse>> getResendResult() {
        return resendResult;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository's work when this view model is destroyed.
        repository.dispose();
        super.onCleared();
    }

}
