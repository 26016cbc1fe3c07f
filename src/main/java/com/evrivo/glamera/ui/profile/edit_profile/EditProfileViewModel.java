/*
 * Holds the edit request for the logged-in user and exposes profile loading, validation errors,
 * picker requests and update results as LiveData for the edit screen. Each repository call returns
 * LiveData that is added as a source to a mediator, so every emission clears the loading flag and
 * is copied to the stream the screen observes. submit checks the name and e-mail in the request
 * before sending it, and onCleared disposes the repository.
 */
package com.evrivo.glamera.ui.profile.edit_profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.EditProfileRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.remote.response.ProfileResponse;
import com.evrivo.glamera.data.repo.AuthRepository;
import com.evrivo.glamera.utils.DeviceUtils;
import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class EditProfileViewModel extends BaseViewModel{

    private AuthRepository authRepository;
    private MediatorLiveData<DataSource<ProfileResponse>> profileLiveData;
    private MediatorLiveData<DataSource<BaseResponse>> updateLiveData;
    private SingleLiveEvent<Void> imagePickerEvent;
    private SingleLiveEvent<Integer> validationErrorEvent;
    EditProfileRequest request;

    public EditProfileViewModel(AuthRepository authRepository, AppPreferences preferences) {
        this.authRepository = authRepository;
        // The request is tied to the logged-in user's id when the view model is built, so
        // preferences must already hold a logged-in user at that point.
        request=new EditProfileRequest(preferences.getLoggedInUser().getUserId());
        profileLiveData = new MediatorLiveData<>();
        updateLiveData = new MediatorLiveData<>();
        imagePickerEvent = new SingleLiveEvent<>();
        validationErrorEvent = new SingleLiveEvent<>();
    }

    LiveData<DataSource<ProfileResponse>> getProfileResult() { return profileLiveData; }

    LiveData<DataSource<BaseResponse>> getUpdateResult() { return updateLiveData; }

    LiveData<Void> getImagePickerEvent() { return imagePickerEvent; }

    LiveData<Integer> getValidationError() { return validationErrorEvent; }

    /**
     * Each call copies the field text into the request, so submit validates whatever the fields
     * held most recently.
     */
    public void setUserName(CharSequence userName){
        request.setUserName(userName.toString());
    }
    public void setEmail(CharSequence userName){
        request.setEmail(userName.toString());
    }

    void loadProfile() {
        getIsLoading().setValue(true);
        LiveData<DataSource<ProfileResponse>> source = authRepository.getProfile();
        // Every call adds another source. The loading flag is cleared on each emission, not only
        // the last one.
        profileLiveData.addSource(source, result -> {
            getIsLoading().setValue(false);
            profileLiveData.setValue(result);
        });
    }

    public void requestImagePicker() { imagePickerEvent.call(); }


    // Emits 8 for an empty name and 13 for an invalid e-mail
    public void submit() {
        if (request.getUserName() == null || request.getUserName().isEmpty()) {
            validationErrorEvent.setValue(8);
            return;
        }
        // E-mail is optional: a null or empty value passes, and only a non-empty value that fails
        // the check is rejected.
        if (request.getEmail() != null && !request.getEmail().isEmpty() && !DeviceUtils.isValidEmail(request.getEmail())) {
            validationErrorEvent.setValue(13);
            return;
        }

        updateProfile();
    }

    private void updateProfile() {
        // The keyboard is hidden and loading is shown before the request is sent. Both happen only
        // after validation has passed.
        getHideKeyboardEvent().call();
        getIsLoading().setValue(true);

        LiveData<DataSource<BaseResponse>> source = authRepository.editProfile(request);
        updateLiveData.addSource(source, result -> {
            getIsLoading().setValue(false);
            updateLiveData.setValue(result);
        });
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }
}
