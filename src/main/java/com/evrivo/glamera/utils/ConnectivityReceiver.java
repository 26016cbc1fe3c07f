/*
 * Forwards each connectivity broadcast to one listener as a simple connected-or-not call, reading
 * the active network at the moment the broadcast arrives.
 */
package com.evrivo.glamera.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hears the connectivity broadcasts and tells its listener whether the device went offline or is
 * connected again.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private ConnectivityListener listener;

    public void setListener(ConnectivityListener listener) {
        this.listener = listener;
    }

    /**
     * Only one listener is held, so setListener replaces it and this clears it.
     */
    public void removeListener() {
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, or after removeListener, broadcasts are ignored.
        if (listener == null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing ConnectivityManager, no active network, or one that is not connected all go to
        // onLocationUnavailable.
        if (network != null && network.isConnected()) listener.onConnectivityChanged();
        else listener.onLocationUnavailable();
    }

    public interface ConnectivityListener {
        /** The device has no connection (so no location lookup can run). */
        void onLocationUnavailable();

        /** The device is connected again. */
        void onConnectivityChanged();
    }
}
