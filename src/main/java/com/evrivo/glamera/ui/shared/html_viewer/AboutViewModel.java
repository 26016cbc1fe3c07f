/*
 * Fetches the about content for an API key through GeneralRepository and republishes it as one
 * LiveData that the activity observes. fetchAbout turns the loading flag on and attaches the
 * repository's LiveData to the mediator. onAboutResult turns the flag off and forwards each
 * emission, success or error alike.
 */
package com.evrivo.glamera.ui.shared.html_viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.AboutResponse;
import com.evrivo.glamera.data.repo.GeneralRepository;

import base.BaseViewModel;

public class AboutViewModel extends BaseViewModel {

    private GeneralRepository repository;
    private MediatorLiveData<DataSource<AboutResponse>> aboutResult;

    public AboutViewModel(GeneralRepository repository) {
        this.repository = repository;
        aboutResult = new MediatorLiveData<>();
    }

    void fetchAbout(String apiKey) {
        getIsLoading().setValue(true);
        LiveData<DataSource<AboutResponse>> rsp = this.repository.getAbout(apiKey);
        aboutResult.addSource(rsp, this::onAboutResult);

    }

    /**
     * Runs for every value the repository source emits, so loading is cleared on errors too.
     */
    private void onAboutResult(DataSource<AboutResponse> response) {
        getIsLoading().setValue(false);
        aboutResult.setValue(response);
    }

    @Override
    protected void onCleared() {
        repository.dispose();
        super.onCleared();
    }

    LiveData<DataSource<AboutResponse>> getAbout() {
        return aboutResult;
    }


}
