package com.evrivo.glamera.data.repo;

import vc.CompositeDisposable;

public class BaseRepository {

    public CompositeDisposable disposable;

    /**
     * Skipped when not injected or already disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.f())
            disposable.dispose();
    }
}
