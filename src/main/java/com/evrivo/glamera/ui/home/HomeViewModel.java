/*
 * Sends push token registrations to the auth repository and holds their results in a
 * MediatorLiveData. Each registerPushToken call adds the repository's new LiveData as a source.
 * onCleared disposes the repository before the base cleanup.
 */
package com.evrivo.glamera.ui.home;

import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.request.PushDeviceTokenRequest;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.data.repo.AuthRepository;

import base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    private AuthRepository authRepository;
    private MediatorLiveData<DataSource<BaseResponse>> pushTokenResult;

    public HomeViewModel(AuthRepository authRepository) {
        this.authRepository = authRepository;
        pushTokenResult = new MediatorLiveData<>();
    }

    @Override
    protected void onCleared() {
        authRepository.dispose();
        super.onCleared();
    }

    void registerPushToken(PushDeviceTokenRequest request) {
        androidx.lifecycle.LiveData<com.evrivo.glamera.data.model.other.DataSource<BaseResponse>> source = authRepository.pushDeviceToken(request);
        // A fresh source is added on each call.
        pushTokenResult.addSource(source, HomeViewModel::onPushTokenResult);
    }

    private static void onPushTokenResult(DataSource<BaseResponse> source) {

    }

}
