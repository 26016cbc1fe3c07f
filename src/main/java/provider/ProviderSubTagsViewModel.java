/*
 * Holds two payload-less events, one for opening reviews and one for opening the map; the public
 * trigger methods fire them and the package-private getters hand them to the fragment as read-only
 * LiveData.
 */
package provider;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.utils.SingleLiveEvent;

import base.BaseViewModel;

public class ProviderSubTagsViewModel extends BaseViewModel {
    private SingleLiveEvent<Void> reviewsEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> mapEvent = new SingleLiveEvent<>();


    LiveData<Void> getMapEvents() {
        return mapEvent;
    }

    public void triggerReviewsEvent() {
        reviewsEvent.call();
    }


    public void triggerMapEvent() {
        mapEvent.call();
    }

    LiveData<Void> getReviewEvents() {
        return reviewsEvent;
    }
}
