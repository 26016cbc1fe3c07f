/*
 * Fetches the logged-in client's notifications and posts one result through a SingleLiveEvent. It
 * posts SUCCESS with the whole response when the state is 100 and the result isn't null, and
 * API_FAIL with the server message otherwise. If the call throws, it posts NO_INTERNET or ERROR
 * instead. The client id is read from AppPreferences at call time, and the subscription goes into
 * the inherited disposable.
 */
package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.local.prefs.AppPreferences;
import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.NotificationServices;
import com.evrivo.glamera.data.remote.request.NotificationRequest;
import com.evrivo.glamera.data.remote.response.NotificationResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NotificationRepository extends BaseRepository {
    private NotificationServices notificationServices;
    private AppPreferences appPreferences;

    public NotificationRepository(NotificationServices notificationServices, AppPreferences appPreferences) {
        this.notificationServices = notificationServices;
        this.appPreferences = appPreferences;
    }

    /**
     * Each call sends a new request and returns a new LiveData, so callers must observe the object
     * returned here.
     */
    public LiveData<DataSource<NotificationResponse>> getNotification() {
        SingleLiveEvent<DataSource<NotificationResponse>> liveData = new SingleLiveEvent<>();
        // Without a logged-in user the client id is 0 (getLoggedInUser() is then an empty user).
        disposable.add(notificationServices.getNotification(new NotificationRequest(appPreferences.getLoggedInUser().getClientId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // On SUCCESS the data is the full NotificationResponse, not just its result, so
            // callers read the result from it.
            liveData.postValue(response.getState() == 100 && response.getResult() != null ? new DataSource<>(DataSource.Status.SUCCESS, response, response.getMessage()) : new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));

        }, throwable -> {
            if (throwable instanceof UnknownHostException) {
                liveData.postValue(new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet"));
            } else
                liveData.postValue(new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage()));
        }));
        return liveData;
    }
}
