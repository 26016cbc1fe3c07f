// Stand-in for Google Maps' MarkerOptions (Play services are out of reach): where a marker goes
// and the image it shows.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        // Keeps null here, where Google Maps' MarkerOptions throws on a null position.
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
