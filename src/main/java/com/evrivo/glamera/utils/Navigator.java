/*
 * Holds the Context passed to its constructor, fixed for the object's whole lifetime.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

/**
 * Moves between the app's screens; the Dagger graph gives every screen the one built on the
 * application context.
 */
public class Navigator {
    private final Context context;

    public Navigator(Context context) {
        this.context = context;
    }
}
