/*
 * Holds the sign-in form state and runs the phone-number sign-up call. The layout pushes text
 * through onPhoneNumberChanged, and the activity sets the country code on signUpRequest directly.
 * submitPhoneNumber validates and normalises the number before asking AuthRepository.addOrGet. The
 * repository's LiveData is relayed through signInResult, and the loading flag is cleared when it
 * reports.
 */
package com.evrivo.glamera.ui.auth.sign_in;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignInRequest;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class SignInViewModel extends BaseViewModel {

    /**
     * Package-private so SignInActivity can write the selected country code and read back the
     * number.
     */
    SignUpRequest signUpRequest;
    private AuthRepository repository;
    private SignInRequest signInRequest;
    private SingleLiveEvent<Integer> errorCode;
    private SingleLiveEvent<Void> voidEvent;
    private MediatorLiveData<DataSource<Boolean>> signInResult;

    public SignInViewModel(AuthRepository repository) {
        this.repository = repository;
        signInRequest = new SignInRequest();
        signUpRequest = new SignUpRequest();
        errorCode = new SingleLiveEvent<>();
        voidEvent = new SingleLiveEvent<>();
        signInResult = new MediatorLiveData<>();
    }

    private void signUp() {
        getRequestStartEvent().call();
        getIsLoading().setValue(true);
        LiveData<DataSource<Boolean>> repositoryResultLiveData = repository.addOrGet(signUpRequest);
        // Each submit adds another repository source to the same mediator. Results from every
        // request reach the observer through onSignUpResult.
        signInResult.addSource(repositoryResultLiveData, this::onSignUpResult);
    }

    private void onSignUpResult(DataSource<Boolean> result) {
        getIsLoading().setValue(false);
        signInResult.setValue(result);
    }

    public void fireVoidEvent() {
        voidEvent.call();
    }

    LiveData<Integer> getErrorCode() {
        return errorCode;
    }

    LiveData<Void> getVoidEvent() {
        return voidEvent;
    }

    /**
     * The raw text is stored here without checks. Validation waits until submit.
     */
    public void onPhoneNumberChanged(CharSequence param) {
        signInRequest.setUsername(param.toString());
        signUpRequest.setMobileNumber(param.toString());
    }

    LiveData<DataSource<Boolean>> getSignInResult() {
        return signInResult;
    }

    public void submitPhoneNumber() {
        // An empty or missing number gives code 3 before any normalising. A number that fails the
        // check against the selected country code gives code 15. In both cases the request is not
        // sent.
        if (signUpRequest.getMobileNumber() == null || signUpRequest.getMobileNumber().isEmpty()) {
            errorCode.setValue(3);
            return;
        }

        // The normalised number is written back, so the request and the next screen both use that
        // form.
        signUpRequest.setMobileNumber(DeviceUtils.normalizePhoneNumber(signUpRequest.getMobileNumber()));
        if (!DeviceUtils.isValidPhoneNumber(signUpRequest.getCountryCode(), signUpRequest.getMobileNumber())) {
            errorCode.setValue(15);
            return;
        }

        signUp();
    }

    @Override
    protected void onCleared() {
        // Disposes the repository's work when this view model is destroyed.
        repository.dispose();
        super.onCleared();
    }
}
