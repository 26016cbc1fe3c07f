// Stand-in for Google Maps' Marker (Play services are out of reach): a marker placed on the map,
// shown as an image view over the map's plain view.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

public final class Marker {

    /**
     * Fixed once built here, while a Google Maps Marker can be moved with setPosition.
     */
    private final LatLng position;

    public Marker(MarkerOptions options, ImageView view) {
        this.position = options.position;
        if (options.icon != null) view.setImageResource(options.icon.resourceId);
    }

    public LatLng getPosition() {
        return position;
    }
}
