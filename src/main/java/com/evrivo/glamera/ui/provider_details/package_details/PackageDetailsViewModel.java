/*
 * Holds a one-shot event: each fireEvent call emits once through the LiveData returned by
 * getEvent, which PackageDetailsActivity observes.
 */
package com.evrivo.glamera.ui.provider_details.package_details;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class PackageDetailsViewModel extends BaseViewModel {

    private SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    public void fireEvent() {
        refreshEvent.call();
    }

    LiveData<Void> getEvent() {
        return refreshEvent;
    }
}
