/*
 * Holds no map state: each button method only fires an event, and the activity observing it does
 * the camera work, which keeps the map code out of the view model.
 */
package com.evrivo.glamera.ui.shared.user_addresses.add_new_address.select_address_location;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Turns the map screen's buttons into events: zoom in, zoom out, my location and confirm.
 */
public class SelectAddressLocationViewModel extends BaseViewModel {

    /**
     * The events carry no value; observers only react to the firing.
     */
    private final SingleLiveEvent<Void> zoomInEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> zoomOutEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> myLocationEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();

    /**
     * Public so the layout can call it; the getters stay package-visible for the activity.
     */
    public void onZoomIn() {
        zoomInEvent.call();
    }

    public void onZoomOut() {
        zoomOutEvent.call();
    }

    public void onMyLocation() {
        myLocationEvent.call();
    }

    public void onConfirm() {
        confirmEvent.call();
    }

    LiveData<Void> getZoomInEvent() {
        return zoomInEvent;
    }

    LiveData<Void> getZoomOutEvent() {
        return zoomOutEvent;
    }

    LiveData<Void> getMyLocationEvent() {
        return myLocationEvent;
    }

    LiveData<Void> getConfirmEvent() {
        return confirmEvent;
    }
}
