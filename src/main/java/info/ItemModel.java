/*
 * Holds one event that the rules dialog observes; onClick fires it, and the dialog then dismisses
 * itself.
 */
package info;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

/**
 * View model of the health and safety rules pop-up: its close icon asks to close it.
 */
public class ItemModel extends BaseViewModel {

    private final SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();

    public void onClick() {
        closeEvent.call();
    }

    /**
     * Package-private, so only classes in this package can observe it.
     */
    LiveData<Void> getCloseEvent() {
        return closeEvent;
    }
}
