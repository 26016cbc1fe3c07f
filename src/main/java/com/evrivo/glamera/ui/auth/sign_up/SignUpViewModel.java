package com.evrivo.glamera.ui.auth.sign_up;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.SignUpRequest;
import com.evrivo.glamera.data.remote.response.AuthResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class SignUpViewModel extends BaseViewModel {

    SignUpRequest signUpRequest;
    private MediatorLiveData<DataSource<AuthResponse>> authResult;
    private AuthRepository authRepository;
    private SingleLiveEvent<Integer> errorEvent;
    public SignUpViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        signUpRequest = new SignUpRequest();
        authResult = new MediatorLiveData<>();
        errorEvent = new SingleLiveEvent<>();
    }

    private void submitSignUp() {
        getRequestStartEvent().call();
        getIsLoading().setValue(true);
        LiveData<DataSource<AuthResponse>> source = authRepository.createAccount(signUpRequest);
        // Each submit attaches a new repository source to authResult and none is ever removed.
        // Repeated submits therefore keep delivering results from earlier calls.
        authResult.addSource(source, this::onSignUpResult);
    }


    /**
     * Loading is turned off for every emission from the source, not only the final one.
     */
    private void onSignUpResult(DataSource data) {
        getIsLoading().setValue(false);
        authResult.setValue(data);
    }

    /**
     * Sets the last name in the signUpRequest object.
     * @param s The entered last name.
     */
    public void onLastNameChanged(CharSequence s) {
        signUpRequest.setLastName(s.toString());
    }

    /**
     * Validates the user input and submits the sign-up request if all validations pass.
     * Posts an error code event if there are validation errors.
     */
    public void validateAndSubmit() {
        // The first and last names are joined with a space; a name never entered counts as empty,
        // so two empty names give an empty user name (error 8) and an invalid one gives error 9.
        String firstName = signUpRequest.getFristName() == null ? "" : signUpRequest.getFristName();
        String lastName = signUpRequest.getLastName() == null ? "" : signUpRequest.getLastName();
        signUpRequest.setUserName((firstName + " " + lastName).trim());
        if (signUpRequest.getUserName() == null || signUpRequest.getUserName().isEmpty()) {
            errorEvent.setValue(8);
        } else if (!DeviceUtils.isValidUserName(signUpRequest.getUserName())) {
            errorEvent.setValue(9);
        } else {
            submitSignUp();
        }
    }


    LiveData<Integer> getErrorEvent() {
        return errorEvent;
    }

    LiveData<DataSource<AuthResponse>> getAuthResult() {
        return authResult;
    }

    @Override
    protected void onCleared() {
        // Disposes the repository's pending work when the view model is destroyed, before the base
        // cleanup runs.
        authRepository.dispose();
        super.onCleared();
    }

    public void onFirstNameChanged(CharSequence s) {
        signUpRequest.setFristName(s.toString());
    }
}
