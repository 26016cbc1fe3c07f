package com.evrivo.glamera.data.repo;

import androidx.lifecycle.LiveData;

import com.evrivo.glamera.data.model.other.DataSource;
import com.evrivo.glamera.data.remote.response.BaseResponse;
import com.evrivo.glamera.utils.SingleLiveEvent;

import java.net.UnknownHostException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

public class BaseRepository {

    public CompositeDisposable disposable;

    /**
     * Skipped when not injected or already disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Sends a request and hands back one result: SUCCESS with data(reply) when the reply's State is
     * 100 and it passes ok, API_FAIL with the server's message otherwise, NO_INTERNET when the
     * server's host cannot be resolved, ERROR with the failure's message for anything else (an
     * HTTP error too).
     */
    protected <T extends BaseResponse, D> LiveData<DataSource<D>> request(Single<T> call, Predicate<T> ok, Function<T, D> data) {
        SingleLiveEvent<DataSource<D>> liveData = new SingleLiveEvent<>();
        disposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getState() == 100 && ok.test(response))
                        liveData.postValue(new DataSource<>(DataSource.Status.SUCCESS, data.apply(response), response.getMessage()));
                    else
                        liveData.postValue(new DataSource<>(DataSource.Status.API_FAIL, null, response.getMessage()));
                }, throwable -> liveData.postValue(failure(throwable))));
        return liveData;
    }

    /** As above, with the whole reply as the data. */
    protected <T extends BaseResponse> LiveData<DataSource<T>> request(Single<T> call, Predicate<T> ok) {
        return request(call, ok, response -> response);
    }

    static <D> DataSource<D> failure(Throwable throwable) {
        return throwable instanceof UnknownHostException
                ? new DataSource<>(DataSource.Status.NO_INTERNET, null, "No Internet")
                : new DataSource<>(DataSource.Status.ERROR, null, throwable.getMessage());
    }
}
