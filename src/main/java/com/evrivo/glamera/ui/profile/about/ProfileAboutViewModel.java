/*
 * Each public click method sets a fixed number on the same event, and the screen reads it through
 * getItemClickEvent and switches on the value. The numbers follow the order of the methods, so
 * swapping two methods changes the number the observer gets for those rows.
 */
package com.evrivo.glamera.ui.profile.about;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * Turns the about screen's five rows (about us, terms, privacy, contact us, app feedback) into one
 * event carrying the row's number, 1 to 5.
 */
public class ProfileAboutViewModel extends BaseViewModel {

    /**
     * Held as the event type but handed out only as LiveData, so only this class can set a value.
     * Each click reaches observers once, not again on every new subscription.
     */
    private final SingleLiveEvent<Integer> itemClickEvent = new SingleLiveEvent<>();

    LiveData<Integer> getItemClickEvent() {
        return itemClickEvent;
    }

    public void onFirstItemClick() {
        itemClickEvent.setValue(1);
    }

    public void onSecondItemClick() {
        itemClickEvent.setValue(2);
    }

    public void onThirdItemClick() {
        itemClickEvent.setValue(3);
    }

    public void onFourthItemClick() {
        itemClickEvent.setValue(4);
    }

    public void onFifthItemClick() {
        itemClickEvent.setValue(5);
    }
}
