// Stand-in for Google Maps' BitmapDescriptor (Play services are out of reach): a marker image,
// here the drawable resource it comes from.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
