/*
 * Resolves strings through the Context given at construction, so they follow that context's
 * configuration, such as its locale.
 */
package com.evrivo.glamera.utils;

import android.content.Context;

/**
 * Gives classes without a screen (preferences, repositories) the app's resources.
 */
public class ResourceProvider {
    private final Context context;

    public ResourceProvider(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
